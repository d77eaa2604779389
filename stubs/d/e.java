package d;

import b.ab;
import b.ad;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/** Stand-in for Retrofit's Converter (renamed e). */
public interface e<F, T> {
    T a(F value) throws IOException;

    /** Stand-in for Converter.Factory: converters for response bodies and for request bodies. */
    abstract class a_2 {
        public abstract e<ad, ?> a(Type type, Annotation[] annotations);

        public abstract e<?, ab> a(Type type);
    }
}
