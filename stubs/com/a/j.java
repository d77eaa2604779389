package com.a;

/** Stand-in for the downloader's Status (renamed j). */
public enum j {
    /** Queued. */
    a
}
