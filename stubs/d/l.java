package d;

/** Stand-in for Retrofit's Response (renamed l): the body, null when the status is not 2xx. */
public final class l<T> {
    public final T a;

    l(T body) {
        this.a = body;
    }
}
