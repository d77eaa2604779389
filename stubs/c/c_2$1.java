package c;

import java.io.FilterOutputStream;

/** Stand-in for Okio's stream into a Buffer (named c_2$1 by the shrinker): writes into a c_2. */
public final class c_2$1 extends FilterOutputStream {
    public c_2$1(c_2 buffer) {
        super(buffer.buffer.outputStream());
    }
}
