package dil.heart.hd.gif.Utils;

/**
 * Keeps the bookmark of the next page of search results between requests.
 */
public class PreferenceManager {
    /**
     * Static, so there is one cursor per process. It is empty at start and lost when the process
     * ends.
     */
    private static String nextCursor = "";

    public static String Getnextcursor() {
        return nextCursor;
    }

    public static void Setnextcursor(String cursor) {
        nextCursor = cursor;
    }
}
