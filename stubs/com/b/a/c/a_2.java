package com.b.a.c;

import java.lang.reflect.Type;

/** Stand-in for Gson's TypeToken (renamed a_2): the type to adapt. */
public final class a_2 {
    public final Type type;

    private a_2(Type type) {
        this.type = type;
    }

    public static a_2 a(Type type) {
        return new a_2(type);
    }
}
