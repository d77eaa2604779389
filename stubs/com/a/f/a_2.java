package com.a.f;

import com.a.c_2;
import com.a.d_2;
import com.a.e_2;
import com.a.f_2;
import com.a.j;

import java.util.concurrent.Future;

/** Stand-in for the downloader's request (renamed a_2). */
public final class a_2 {
    public String b;
    public String c;
    public String d;
    public int e;
    public Future<?> f;
    public e_2 l;
    public c_2 m;
    public f_2 n;
    public d_2 o;
    public com.a.b_2 p;
    public int q;
    public j s;

    public a_2(b_2 builder) {
        b = builder.url;
        c = builder.dirPath;
        d = builder.fileName;
    }
}
