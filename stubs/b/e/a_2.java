package b.e;

import okhttp3.Call;

/** Stand-in for OkHttp's Call.Factory (renamed a_2): the served one. */
public interface a_2 extends Call.Factory {
}
