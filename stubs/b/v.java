package b;

import java.nio.charset.Charset;

import okhttp3.MediaType;

/** Stand-in for OkHttp's MediaType (renamed v): the served okhttp3.MediaType. */
public final class v {
    final MediaType mediaType;

    v(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public static v a(String mediaType) {
        return new v(MediaType.get(mediaType));
    }

    /** The charset parameter, or fallback when there is none. */
    public Charset a(Charset fallback) {
        return mediaType.charset(fallback);
    }
}
