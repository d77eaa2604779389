package dil.heart.hd.gif.model;

/** The 474-pixel-wide thumbnail. */
public class lowImage
{
    /**
     * Filled from the url inside "474x" in each result's images.
     */
    private String url;

    public String getUrl () { return url; }
}
