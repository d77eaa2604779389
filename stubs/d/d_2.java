package d;

/** Stand-in for Retrofit's Callback (renamed d_2): both calls come on the callback executor. */
public interface d_2<T> {
    void a(l<T> response);

    void a(Throwable t);
}
