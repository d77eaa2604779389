package com.bumptech.glide.f;

/** Stand-in for Glide's RequestListener (renamed d_2): a() when the load failed, b() when the image is set. */
public interface d_2<R> {
    boolean a();

    boolean b();
}
