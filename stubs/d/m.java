package d;

import android.os.Handler;
import android.os.Looper;

import b.ab;
import b.ad;
import b.t;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Stand-in for Retrofit (renamed m): builds the served Retrofit 2.9.0 from the call factory, base
 * URL, converter and call adapter factories. It has no anonymous class: m$1 is its proxy handler.
 */
public final class m {
    final Retrofit retrofit;
    /** Validate eagerly. */
    public final boolean f;

    public m(b.e.a_2 callFactory, t baseUrl, List converters, List adapters, Executor callbackExecutor,
             boolean validateEagerly) {
        Retrofit.Builder builder = new Retrofit.Builder().callFactory(callFactory).baseUrl(baseUrl.url)
                .callbackExecutor(callbackExecutor).validateEagerly(validateEagerly);
        for (Object converter : converters) {
            builder.addConverterFactory(new Converters((e.a_2) converter));
        }
        for (Object adapter : adapters) {
            builder.addCallAdapterFactory((CallAdapter.Factory) adapter);
        }
        this.retrofit = builder.build();
        this.f = validateEagerly;
    }

    /** Validates the service's methods now. */
    public void a(Class<?> service) {
        // Validation runs on a discarded copy, so unlike Retrofit the parsed methods are not
        // cached for this instance.
        retrofit.newBuilder().validateEagerly(true).build().create(service);
    }

    /** Stand-in for Retrofit.Builder. */
    public static final class a_2 {
        public Platform a = new Platform();
        public b.e.a_2 b;
        public t c;
        public final List<e.a_2> d_4 = new ArrayList<>();
        public final List<CallAdapter.Factory> e = new ArrayList<>();
        public Executor f;
        public boolean g;
    }

    /** Android as the platform: callbacks on the main thread. */
    public static final class Platform {
        public Executor b() {
            return new Handler(Looper.getMainLooper())::post;
        }

        public CallAdapter.Factory a(Executor callbackExecutor) {
            // Gives just this one call adapter factory, where Retrofit on Android 7 and up also
            // adds one for CompletableFuture.
            return new b_2.Factory(callbackExecutor);
        }
    }

    /** Hands the served Retrofit's body conversions on to an e.a_2. */
    private static final class Converters extends Converter.Factory {
        private final e.a_2 factory;

        Converters(e.a_2 factory) {
            this.factory = factory;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                                Retrofit retrofit) {
            e<ad, ?> converter = factory.a(type, annotations);
            return converter == null ? null : body -> converter.a(new ad(body));
        }

        @Override
        @SuppressWarnings("unchecked")
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            e<Object, ab> converter = (e<Object, ab>) factory.a(type);
            return converter == null ? null : value -> converter.a(value).body;
        }
    }
}
