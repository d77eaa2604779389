package com.b.a.d;

import com.google.gson.stream.JsonWriter;

import java.io.Writer;

/**
 * Stand-in for Gson's JsonWriter (renamed c_2): the served writer, with its indent (c), name
 * separator (d) and serialize-nulls flag (f) as fields.
 */
public final class c_2 extends JsonWriter {
    public String c;
    public String d;
    public boolean f;

    public c_2(Writer out) {
        super(out);
    }
}
