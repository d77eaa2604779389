package com.a.e;

import android.os.Handler;
import android.os.Looper;

import com.a.f.a_2;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for the downloader's task (renamed c_2): downloads the URL to dirPath/fileName, takes
 * the request off the queue and tells its c_2 listener on the main thread.
 */
public final class c_2 implements Runnable {
    private final a_2 request;

    public c_2(a_2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        File file = new File(request.c, request.d);
        boolean complete = false;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.b).openConnection();
            if (connection.getResponseCode() / 100 == 2) {
                try (InputStream in = connection.getInputStream()) {
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                complete = true;
            }
        } catch (Exception e) {
            file.delete();
        }
        b_2.a().a.remove(request.q);
        boolean done = complete;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (request.m == null) return;
            if (done) request.m.a();
            else request.m.b();
        });
    }
}
