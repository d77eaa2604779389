package com.a;

/** Stand-in for one of the downloader's listeners (renamed b_2): it has no call here. */
public interface b_2 {
}
