package b;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for OkHttp's OkHttpClient (renamed x): the served okhttp3.OkHttpClient. Setting: when
 * the system property search.server holds a URL such as http://127.0.0.1:8080/, every request goes
 * to its scheme, host and port, path and query kept.
 */
public final class x implements b.e.a_2 {
    public static final String SERVER = "search.server";
    private final OkHttpClient client;

    public x() {
        this(new a_2());
    }

    public x(a_2 builder) {
        OkHttpClient.Builder client = new OkHttpClient.Builder().addInterceptor(x::redirect)
                .connectTimeout(builder.x_2, TimeUnit.MILLISECONDS)
                .readTimeout(builder.y, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.z, TimeUnit.MILLISECONDS);
        // Interceptors from the builder run after the redirect, so they see the request already
        // moved to search.server.
        client.interceptors().addAll(builder.e);
        this.client = client.build();
    }

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }

    private static Response redirect(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl server = HttpUrl.parse(System.getProperty(SERVER, ""));
        if (server != null) {
            request = request.newBuilder().url(request.url().newBuilder()
                    .scheme(server.scheme()).host(server.host()).port(server.port()).build()).build();
        }
        return chain.proceed(request);
    }

    /** Stand-in for OkHttpClient.Builder: interceptors and timeouts in milliseconds. */
    public static final class a_2 {
        public final List<Interceptor> e = new ArrayList<>();
        public int x_2 = 10_000;
        public int y = 10_000;
        public int z = 10_000;

        /** Checks a timeout and gives it in milliseconds. */
        public static int a(String name, long duration, TimeUnit unit) {
            if (duration < 0) {
                throw new IllegalArgumentException(name + " < 0");
            }
            if (unit == null) {
                throw new NullPointerException("unit == null");
            }
            long millis = unit.toMillis(duration);
            if (millis > Integer.MAX_VALUE) {
                throw new IllegalArgumentException(name + " too large.");
            }
            if (millis == 0 && duration > 0) {
                throw new IllegalArgumentException(name + " too small.");
            }
            return (int) millis;
        }
    }
}
