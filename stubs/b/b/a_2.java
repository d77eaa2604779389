package b.b;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/** Stand-in for OkHttp's HttpLoggingInterceptor (renamed a_2): the served one at level a. */
public final class a_2 implements Interceptor {
    public volatile int a = a_3.a;

    @Override
    public Response intercept(Chain chain) throws IOException {
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.values()[a - 1]).intercept(chain);
    }

    /** The levels: NONE, BASIC, HEADERS and BODY. */
    public static final class a_3 {
        public static final int a = 1;
        public static final int b = 2;
        public static final int c = 3;
        public static final int d = 4;
    }
}
