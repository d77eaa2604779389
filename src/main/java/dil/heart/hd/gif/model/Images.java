/*
 * Holds the original image and a low-resolution image for one result, with getters and setters;
 * the low-resolution field carries annotations that name 474x.
 */
package dil.heart.hd.gif.model;

import com.b.a.a.a_2;
import com.b.a.a.c_2;

public class Images
{
    private Orig orig;

    @a_2
    @c_2(a = "474x")
    private lowImage lowImage;

    public Orig getOrig ()
    {
        return orig;
    }

    public void setlowImage (lowImage lowImage){this.lowImage=lowImage;}

    public lowImage getlowImage (){return lowImage;}


    public void setOrig (Orig orig)
    {
        this.orig = orig;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [ orig = "+orig+",lowImage = "+lowImage+"]";
    }
}
