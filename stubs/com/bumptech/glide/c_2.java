package com.bumptech.glide;

import android.content.Context;

/** Stand-in for Glide's request manager (renamed c_2): makes a request for a URL. */
public final class c_2 {
    public static c_2 a(Context context) {
        return new c_2();
    }

    public i a(String url) {
        return new i(url);
    }

    public i load(String url) {
        return a(url);
    }
}
