package dil.heart.hd.gif.model;

/** The full-size image. */
public class Orig
{
    /**
     * Filled from the url inside "orig" in each result's images.
     */
    private String url;

    public String getUrl () { return url; }
}
