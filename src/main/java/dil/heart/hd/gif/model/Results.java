/*
 * One pin of a results page, holding its image variants.
 */
package dil.heart.hd.gif.model;

public class Results
{
    private Images images;

    public Images getImages () { return images; }
}
