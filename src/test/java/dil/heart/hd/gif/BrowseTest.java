/*
 * Drives MainActivity against the local search server to check the browse screen: the first page's
 * grid, the paging that scrolling to the bottom triggers, the toast on a failed request, and the
 * back and up buttons. Expected thumbnails are built from the file names under stubs/pins that
 * contain the query word, so the files there decide what each page must show.
 */
package dil.heart.hd.gif;

import android.app.Activity;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import mounyroy.wallpapers.hd.photos.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BrowseTest extends WithServer {
    /** The thumbnail URLs of the first count pins that the query matches, in catalogue order. */
    private static List<String> pins(int count) {
        // Names are sorted and cut to count, so pins(16) is pins(8) plus the next eight; each gets
        // the server url and the 474x/ folder, the form a thumbnail's tag takes.
        return Arrays.stream(new File("stubs/pins").list()).filter(name -> name.contains("ganesha")).sorted()
                .limit(count).map(name -> server.url() + "474x/" + name).collect(Collectors.toList());
    }

    private static List<String> shown(Activity screen) {
        // Tags hold each thumbnail's URL; sorting them makes the comparison ignore the
        // column-by-column order in which the grid lays the thumbnails out.
        return thumbnails(screen).stream().map(t -> (String) t.getTag()).sorted().collect(Collectors.toList());
    }

    private static void useDeadServer() throws Exception {
        // Port 0 gets a free loopback port; closing the socket at the end of the try leaves
        // nothing listening there, so requests to it are refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Overrides the address set before this test, so only the requests made after this
            // call go to the dead port.
            System.setProperty(b.x.SERVER, "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
    }

    @Test
    public void firstPageShowsAsTwoColumnGridOfThumbnails() throws Exception {
        MainActivity main = browse();
        assertEquals(View.GONE, main.loadingLayout.getVisibility());
        assertEquals(View.VISIBLE, main.contentLayout.getVisibility());
        // The two children are the grid's two columns, not its items.
        assertEquals(2, main.recyclerView.getChildCount());
        assertEquals(pins(8), shown(main));
    }

    @Test
    public void serviceDownShowsToastAndKeepsLoadingView() throws Exception {
        // Set before the activity starts, so its very first search fails.
        useDeadServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> "Something went to wrong!!".equals(ShadowToast.getTextOfLatestToast()));
        // A failed first page leaves the loading view up and the content hidden.
        assertEquals(View.VISIBLE, main.loadingLayout.getVisibility());
        assertEquals(View.GONE, main.contentLayout.getVisibility());
    }

    @Test
    public void scrollingToBottomAddsNextPagesUntilTheEnd() throws Exception {
        MainActivity main = browse();
        NestedScrollView scroll = main.findViewById(R.id.scrollView);
        // Each round adds a page: 8 grow to 16, then to 20; the third round still asks, since 20
        // is more than the 16 of the last request, but gets nothing more.
        for (int count : new int[]{16, 20, 20}) {
            // Scrolling to 0 first makes the next scrollTo a real change; scrolling again to the
            // bottom it already sits at would not call the listener.
            scroll.scrollTo(0, 0);
            // 100_000 is past any content height; ScrollView clamps it to the bottom, which meets
            // the listener's scrollY test.
            scroll.scrollTo(0, 100_000);
            // The bar shows as soon as the listener asks, before the page arrives.
            assertEquals(View.VISIBLE, main.progressBar.getVisibility());
            waitFor(() -> main.progressBar.getVisibility() == View.GONE && loaded(thumbnails(main), count));
            assertEquals(pins(count), shown(main));
        }
        // After "-end-" came back with no results, the list has not grown: no more asking.
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, 100_000);
        // Now 20 items is not more than the 20 of the last request, so onLoadMore is not called
        // and the bar stays hidden.
        assertEquals(View.GONE, main.progressBar.getVisibility());
    }

    @Test
    public void failedPageLeavesTheGridAsItWas() throws Exception {
        MainActivity main = browse();
        // Switched after the first page loaded, so only the next page's request fails.
        useDeadServer();
        ((NestedScrollView) main.findViewById(R.id.scrollView)).scrollTo(0, 100_000);
        waitFor(() -> "Something went to wrong!!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, main.progressBar.getVisibility());
        // The failed page hides the bar and leaves the eight thumbnails as they were.
        assertEquals(pins(8), shown(main));
    }

    @Test
    public void secondBackWithinTwoSecondsClosesEachScreen() {
        for (Class<? extends Activity> type : List.of(MainActivity.class, FavActivity.class, GifViewActivity.class)) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            screen.onBackPressed();
            assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
            assertFalse(screen.isFinishing());
            // After two seconds of idle main looper the first press no longer counts: the next
            // back only shows the toast again, and only the press right after it finishes the
            // screen.
            shadowOf(screen.getMainLooper()).idleFor(Duration.ofSeconds(2));
            screen.onBackPressed();
            assertFalse(screen.isFinishing());
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void upArrowGoesBackToMain() {
        for (Class<? extends Activity> type : List.of(FavActivity.class, GifViewActivity.class)) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
            // The parent comes from the manifest's parentActivityName and must name MainActivity.
            assertEquals(MainActivity.class.getName(), screen.getParentActivityIntent().getComponent().getClassName());
        }
    }
}
