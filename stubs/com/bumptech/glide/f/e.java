package com.bumptech.glide.f;

/** Stand-in for Glide's RequestOptions (renamed e): the stand-in loader takes none of them. */
public final class e {
    public e b() {
        return this;
    }

    public e c() {
        return this;
    }
}
