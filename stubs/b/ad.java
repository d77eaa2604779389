package b;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/** Stand-in for OkHttp's ResponseBody (renamed ad): the served okhttp3.ResponseBody. */
public final class ad {
    /** The reader over the body, cached by its first user. */
    public java.io.Reader a;
    private final ResponseBody body;

    public ad(ResponseBody body) {
        this.body = body;
    }

    /** The content type, or null. */
    public v a() {
        MediaType type = body.contentType();
        return type == null ? null : new v(type);
    }

    public InputStream c() {
        return body.byteStream();
    }

    public void close() {
        body.close();
    }

    /** A reader over the body's bytes in a charset. */
    public static final class a_2 extends InputStreamReader {
        public a_2(InputStream in, Charset charset) {
            super(in, charset);
        }
    }
}
