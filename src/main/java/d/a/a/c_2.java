/*
 * Reads one T from an ad value: the adapter parses from a reader over the value, and a finally
 * block closes the value whether parsing succeeds or throws.
 */
package d.a.a;

import b.ad;
import b.v;

import com.b.a.r;

import d.e;

import java.io.IOException;
import java.io.Reader;

final class c_2<T> implements e {
    private final com.b.a.e gson;
    private final r<T> adapter;

    @Override
    public final Object a(Object o) throws IOException {
        return a((ad) o);
    }

    c_2(com.b.a.e gson, r<T> typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    private T a(ad value) throws IOException {
        Reader reader = value.a;
        // The Reader is stored back into value.a, so it is built only once per value. Its charset
        // comes from value.a() when that is non-null, and from b.a.c_2.e otherwise.
        if (reader == null) {
            v contentType;
            reader = new ad.a_2(value.c(),
                    (contentType = value.a()) != null ? contentType.a(b.a.c_2.e)
                            : b.a.c_2.e);
            value.a = reader;
        }
        com.b.a.d.a_2 jsonReader = new com.b.a.d.a_2(reader);
        jsonReader.a = gson.d;
        try {
            return adapter.a(jsonReader);
        } finally {
            value.close();
        }
    }
}
