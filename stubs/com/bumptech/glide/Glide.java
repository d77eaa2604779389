package com.bumptech.glide;

import android.content.Context;

/** Stand-in for the image loader Glide (its 4.x needs AndroidX): Glide.with(context) is c_2.a(context). */
public final class Glide {
    public static c_2 with(Context context) {
        return c_2.a(context);
    }
}
