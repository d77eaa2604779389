/*
 * Base of the tests that need the network: one SearchServer over stubs/pins for each test class,
 * whose URL each test hands to the app as a system property, and helpers that pump the main looper
 * until a condition holds and that find thumbnails by walking the view tree. A subclass may change
 * the property within a test; the next test's @Before points it back at the server.
 */
package dil.heart.hd.gif;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import mounyroy.wallpapers.hd.photos.R;
import search.SearchServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app against the stand-in search server on this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class WithServer {
    /**
     * Static, so all tests of a class share it; set in startServer and used by subclasses'
     * helpers.
     */
    static SearchServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = new SearchServer(new File("stubs/pins"));
    }

    @AfterClass
    public static void stopServer() throws IOException {
        server.stop();
    }

    @Before
    public void pointAppAtServer() {
        // Reset before every test, undoing any dead-port address an earlier test set.
        System.setProperty(b.x.SERVER, server.url());
    }

    /** Runs the main thread until the condition holds, 20 s at most. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 800 rounds of 25 ms give the 20 s; each round first runs queued main-thread work, so
        // results posted from background threads get delivered.
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(condition.getAsBoolean());
    }

    /** MainActivity once its first page of thumbnails shows. */
    static MainActivity browse() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> loaded(thumbnails(main), 8));
        return main;
    }

    static boolean loaded(List<ImageView> thumbnails, int count) {
        // The count alone is not enough: every thumbnail must also hold a decoded bitmap, so
        // images still loading make this false.
        return thumbnails.size() == count && thumbnails.stream().allMatch(t -> t.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }

    static List<ImageView> thumbnails(Activity screen) {
        List<ImageView> thumbnails = new ArrayList<>();
        // Walks from the decor view, so it finds thumbnails wherever a screen nests its grid.
        collect(screen.getWindow().getDecorView(), thumbnails);
        return thumbnails;
    }

    private static void collect(View view, List<ImageView> thumbnails) {
        // A view with the iv_photo id is taken without looking inside it; other groups are
        // searched depth first, so the order follows columns, not rows.
        if (view.getId() == R.id.iv_photo) {
            thumbnails.add((ImageView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), thumbnails);
            }
        }
    }
}
