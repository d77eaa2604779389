package b;

import java.util.List;

import okhttp3.HttpUrl;

/** Stand-in for OkHttp's HttpUrl (renamed t): the served okhttp3.HttpUrl. */
public final class t {
    public final HttpUrl url;
    /** The path segments: "https://h/" gives [""]. */
    public final List<String> d;

    private t(HttpUrl url) {
        this.url = url;
        this.d = url.pathSegments();
    }

    /** The parsed URL, or null when it is not one. */
    public static t e(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed == null ? null : new t(parsed);
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
