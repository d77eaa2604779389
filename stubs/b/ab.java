package b;

import okhttp3.RequestBody;

/** Stand-in for OkHttp's RequestBody (renamed ab): the served okhttp3.RequestBody as field body. */
public final class ab {
    public final RequestBody body;

    private ab(RequestBody body) {
        this.body = body;
    }

    public static ab a(v contentType, byte[] content) {
        return new ab(RequestBody.create(contentType.mediaType, content));
    }
}
