package com.a;

/** Stand-in for one of the downloader's listeners (renamed f_2): it has no call here. */
public interface f_2 {
}
