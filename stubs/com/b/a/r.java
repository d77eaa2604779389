package com.b.a;

import com.google.gson.TypeAdapter;

import java.io.IOException;

/** Stand-in for Gson's TypeAdapter (renamed r): reads and writes through the served Gson's adapter. */
public final class r<T> {
    private final TypeAdapter<T> adapter;

    r(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public T a(com.b.a.d.a_2 in) throws IOException {
        in.setLenient(in.a);
        return adapter.read(in);
    }

    public void a(com.b.a.d.c_2 out, T value) throws IOException {
        // The served writer puts ": " after names whenever it indents, and ":" otherwise.
        out.setIndent(out.c == null ? "" : out.c);
        out.setSerializeNulls(out.f);
        adapter.write(out, value);
    }
}
