package com.a.f;

/** Stand-in for the downloader's request builder (renamed b_2): what to fetch and where to save it. */
public final class b_2 {
    final String url;
    final String dirPath;
    final String fileName;

    public b_2(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
