package com.a;

/** Stand-in for the downloader's OnDownloadListener (renamed c_2): a() when the file is complete, b() on error. */
public interface c_2 {
    void a();

    void b();
}
