package c;

/** Stand-in for Okio's Buffer (renamed c_2): the served okio.Buffer. */
public final class c_2 {
    final okio.Buffer buffer = new okio.Buffer();

    /** All the bytes written. */
    public byte[] l() {
        return buffer.readByteArray();
    }
}
