package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.f.d_2;
import com.bumptech.glide.f.e;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Glide's request (renamed i): fetches the URL off the main thread, decodes it and
 * sets it on the view on the main thread. The view's tag holds the URL.
 */
public final class i {
    private static final ExecutorService LOADERS = Executors.newFixedThreadPool(4);
    private final String url;
    /** Told when the load failed (a) or the image is set (b); may be null. */
    public d_2<Drawable> c;

    i(String url) {
        this.url = url;
    }

    public i a(e options) {
        return this;
    }

    public void into(ImageView view) {
        a(view);
    }

    public void a(ImageView view) {
        view.setTag(url);
        Handler main = new Handler(Looper.getMainLooper());
        LOADERS.execute(() -> {
            Bitmap bitmap;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                bitmap = null;
            }
            Bitmap image = bitmap;
            main.post(() -> {
                if (image == null) {
                    if (c != null) c.a();
                } else {
                    // Unlike Glide, earlier loads into this view are not cancelled; the last to
                    // finish shows.
                    view.setImageBitmap(image);
                    if (c != null) c.b();
                }
            });
        });
    }
}
