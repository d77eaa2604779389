package com.b.a;

import com.b.a.a.c_2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

/**
 * Stand-in for Gson (renamed e by the shrinker): its flags, and type adapters from the served
 * Gson that name each field by its @c_2 where present.
 */
public final class e {
    /** Serialize nulls. */
    public boolean a;
    /** Write the non-executable prefix. */
    public boolean b;
    /** Pretty printing. */
    public boolean c;
    /** Lenient reading. */
    public boolean d;

    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(field -> {
        c_2 name = field.getAnnotation(c_2.class);
        return name == null ? field.getName() : name.a();
    }).create();

    public r<?> a(com.b.a.c.a_2 type) {
        return new r<>(gson.getAdapter(TypeToken.get(type.type)));
    }
}
