package b.a;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stand-in for OkHttp's Util (renamed c_2): its UTF-8 charset. */
public final class c_2 {
    public static final Charset e = StandardCharsets.UTF_8;
}
