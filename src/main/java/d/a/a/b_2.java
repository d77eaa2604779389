/*
 * Turns one object into an ab value. The adapter writes the object as UTF-8 text into a fresh
 * c.c_2 buffer, and the buffer's l() result goes to ab.a under a fixed JSON media type. The b, c
 * and a flags on the gson field decide the prefix, the indent and the jsonWriter's f setting.
 */
package d.a.a;

import b.ab;
import b.v;

import c.c_2$1;

import com.b.a.r;

import d.e;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

final class b_2<T> implements e {
    private static final v MEDIA_TYPE = v.a("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private final com.b.a.e gson;
    private final r<T> adapter;

    b_2(com.b.a.e gson, r<T> typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public final Object a(Object o) throws IOException {
        c.c_2 buffer = new c.c_2();
        // The text is encoded as UTF-8, the same charset that MEDIA_TYPE names, so the label and
        // the bytes agree.
        Writer writer = new OutputStreamWriter(new c_2$1(buffer), UTF_8);
        if (gson.b) {
            // non-executable prefix
            writer.write(")]}'\n");
        }
        com.b.a.d.c_2 jsonWriter = new com.b.a.d.c_2(writer);
        if (gson.c) {
            // pretty printing with a two-space indent
            if ("  ".length() == 0) {
                jsonWriter.c = null;
                jsonWriter.d = ":";
            } else {
                jsonWriter.c = "  ";
                jsonWriter.d = ": ";
            }
        }
        jsonWriter.f = gson.a;
        adapter.a(jsonWriter, (T) o);
        jsonWriter.close();
        return ab.a(MEDIA_TYPE, buffer.l());
    }
}
