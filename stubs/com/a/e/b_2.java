package com.a.e;

import com.a.f.a_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the downloader's request queue (renamed b_2): requests by id, and the sequence counter. */
public final class b_2 {
    private static final b_2 QUEUE = new b_2();
    public final Map<Integer, a_2> a = new ConcurrentHashMap<>();
    public final AtomicInteger b = new AtomicInteger();

    public static b_2 a() {
        return QUEUE;
    }
}
