package com.a.a;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the downloader's core (renamed a_2): its executors. */
public final class a_2 {
    private static final a_2 CORE = new a_2();
    public final Downloads a = new Downloads();

    public static a_2 a() {
        return CORE;
    }

    public static final class Downloads {
        private final ExecutorService executor = Executors.newFixedThreadPool(2);

        public ExecutorService a() {
            return executor;
        }
    }
}
