package com.a.g;

import java.io.File;

/** Stand-in for the downloader's Utils (renamed a_2): the id of a download. */
public final class a_2 {
    public static int a(String url, String dirPath, String fileName) {
        return (url + File.separator + dirPath + File.separator + fileName).hashCode();
    }
}
