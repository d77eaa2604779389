package com.a;

/** Stand-in for one of the downloader's listeners (renamed d_2): it has no call here. */
public interface d_2 {
}
