package com.a;

/** Stand-in for one of the downloader's listeners (renamed e_2): it has no call here. */
public interface e_2 {
}
