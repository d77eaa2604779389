package com.b.a.d;

import com.google.gson.stream.JsonReader;

import java.io.Reader;

/** Stand-in for Gson's JsonReader (renamed a_2): the served reader, with its lenient flag as field a. */
public final class a_2 extends JsonReader {
    public boolean a;

    public a_2(Reader in) {
        super(in);
    }
}
