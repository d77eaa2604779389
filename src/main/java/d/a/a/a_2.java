/*
 * Builds converters for a requested Type: it asks the gson field for an adapter for that type,
 * then wraps that adapter in c_2, which reads ad values, or in b_2, which writes ab values.
 */
package d.a.a;

import b.ab;
import b.ad;

import com.b.a.r;

import d.e;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class a_2 extends e.a_2 {
    private final com.b.a.e gson;

    public a_2(com.b.a.e gson) {
        this.gson = gson;
    }

    @Override
    public final e<ad, ?> a(Type type, Annotation[] annotations) {
        r typeAdapter = gson.a(com.b.a.c.a_2.a(type));
        return new c_2<>(gson, typeAdapter);
    }

    @Override
    public final e<?, ab> a(Type type) {
        r typeAdapter = gson.a(com.b.a.c.a_2.a(type));
        return new b_2<>(gson, typeAdapter);
    }
}
