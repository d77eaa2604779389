package d;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/** Stand-in for Retrofit's Call (renamed b_2): a served retrofit2.Call whose callbacks run on an executor. */
public final class b_2<T> {
    private final Call<T> call;
    private final Executor callbackExecutor;

    b_2(Call<T> call, Executor callbackExecutor) {
        this.call = call;
        this.callbackExecutor = callbackExecutor;
    }

    /** Enqueues the call. */
    public void a(d_2<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Only the body is handed on, null when the status is not 2xx, unlike Retrofit,
                // whose Response also keeps the status and headers.
                callbackExecutor.execute(() -> callback.a(new l<>(response.body())));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callbackExecutor.execute(() -> callback.a(t));
            }
        });
    }

    /** The default call adapter factory: it makes b_2 calls. */
    static final class Factory extends CallAdapter.Factory {
        private final Executor callbackExecutor;

        Factory(Executor callbackExecutor) {
            this.callbackExecutor = callbackExecutor;
        }

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != b_2.class) {
                return null;
            }
            // A raw b_2 return type fails this cast with a ClassCastException, unlike Retrofit,
            // which throws an IllegalArgumentException.
            Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, b_2<Object>>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public b_2<Object> adapt(Call<Object> call) {
                    return new b_2<>(call, callbackExecutor);
                }
            };
        }
    }
}
