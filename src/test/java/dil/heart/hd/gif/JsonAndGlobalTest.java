/*
 * Checks, without the server, that a JSON body reads into MyData, that a body of broken JSON is
 * closed when reading fails, that objects are written as UTF-8 JSON whose form follows the b and c
 * flags of e, and Global's URL choice and toast.
 */
package dil.heart.hd.gif;

import com.b.a.e;

import d.a.a.a_2;

import dil.heart.hd.gif.Utils.Global;
import dil.heart.hd.gif.model.Images;
import dil.heart.hd.gif.model.MyData;
import dil.heart.hd.gif.model.lowImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.annotation.Annotation;

import b.ab;
import b.ad;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Okio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class JsonAndGlobalTest {
    /**
     * Asks a_2 for the reader of MyData with no annotations and applies it to the body wrapped in
     * ad; returns Object, so callers cast.
     */
    private static Object read(ResponseBody body) throws IOException {
        return new a_2(new e()).a(MyData.class, new Annotation[0]).a(new ad(body));
    }

    @SuppressWarnings("unchecked")
    private static String write(e gson, Object value) throws IOException {
        // The unchecked cast lets the writer for value's class take any value; its bytes are then
        // copied into a buffer and read back as UTF-8 text.
        ab body = ((d.e<Object, ab>) new a_2(gson).a(value.getClass())).a(value);
        // Every write must carry this JSON content type with its UTF-8 charset, whichever flags
        // are set.
        assertEquals(MediaType.get("application/json; charset=UTF-8"), body.body.contentType());
        Buffer bytes = new Buffer();
        body.body.writeTo(bytes);
        return bytes.readUtf8();
    }

    @Test
    public void responseConverterReadsTheSearchAnswer() throws IOException {
        MyData data = (MyData) read(ResponseBody.create(MediaType.get("application/json"),
                "{\"resource\":{\"options\":{\"bookmarks\":[\"8\"]}},\"resource_response\":{\"data\":{\"results\":"
                        + "[{\"images\":{\"orig\":{\"url\":\"big\"},\"474x\":{\"url\":\"small\"}}}]}}}"));
        // The first bookmark here is 8; the orig key lands in getOrig and the 474x key in
        // getlowImage.
        assertEquals("8", data.getResource().getOptions().getBookmarks()[0]);
        Images images = data.getResource_response().getData().getResults().get(0).getImages();
        assertEquals("big", images.getOrig().getUrl());
        assertEquals("small", images.getlowImage().getUrl());
    }

    @Test
    public void responseConverterClosesTheBodyOfBadJson() {
        boolean[] closed = {false};
        // A source that records its close, over JSON cut off after the first key; the null type
        // and length -1 mark both as unknown.
        ResponseBody body = ResponseBody.create(null, -1, Okio.buffer(new ForwardingSource(new Buffer().writeUtf8("{\"resource\":")) {
            @Override
            public void close() throws IOException {
                closed[0] = true;
                super.close();
            }
        }));
        assertThrows(Exception.class, () -> read(body));
        // Reading must fail and still have closed the body.
        assertTrue(closed[0]);
    }

    @Test
    public void requestConverterWritesJsonWithPrefixAndIndentFlags() throws IOException {
        Images images = new Images();
        images.setlowImage(new lowImage());
        // An empty lowImage has a null url, which is left out, giving {"474x":{}}; with b set the
        // text starts with )]}' and a newline, with c set it is indented by two spaces.
        assertEquals("{\"474x\":{}}", write(new e(), images));
        e prefixed = new e();
        prefixed.b = true;
        assertEquals(")]}'\n{\"474x\":{}}", write(prefixed, images));
        e pretty = new e();
        pretty.c = true;
        assertEquals("{\n  \"474x\": {}\n}", write(pretty, images));
    }

    @Test
    public void getUrlPicksTheFirstWidthAtLeastTheScreensElseTheLast() {
        // The screen is 320 wide; the __w-236-474-736__ segment lists widths, and 474 is the first
        // at least 320, so w474; of 100 and 200 none reaches 320, so the last, w200; a URL without
        // the segment comes back unchanged.
        assertEquals(320, Global.getScreenWidth());
        assertEquals("https://i/w474/a.jpg", Global.getUrl("https://i/__w-236-474-736__/a.jpg"));
        assertEquals("https://i/w200/a.jpg", Global.getUrl("https://i/__w-100-200__/a.jpg"));
        assertEquals("https://i/a.jpg", Global.getUrl("https://i/a.jpg"));
    }

    @Test
    public void showToastShowsItsMessage() {
        Global.showToast(RuntimeEnvironment.getApplication(), "Hello");
        assertEquals("Hello", ShadowToast.getTextOfLatestToast());
    }
}
