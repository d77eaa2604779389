/*
 * Checks the viewer screen against the local search server: opening a pin from the grid, the
 * favourite, download, share and wallpaper buttons, the favourites screen and the storage
 * permission request. Most tests open the viewer through view(), which grants storage write
 * permission and sets up MainActivity first, then wait for the toast each button shows. Downloaded
 * files are compared byte for byte with the pin's file under stubs/pins.
 */
package dil.heart.hd.gif;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import mounyroy.wallpapers.hd.photos.R;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ViewerTest extends WithServer {
    /**
     * The name of a file in stubs/pins; tests fetch it from the server's originals/ folder and
     * compare downloads with it.
     */
    private static final String PIN = "ganesha-idol.jpg";

    /** The viewer, opened after the launcher screen as in the app, with storage permission granted. */
    private static GifViewActivity view(String url) {
        // Granted before the viewer is built, so its checks find the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The viewer reads the picture's address from the url extra.
        Intent open = new Intent().putExtra("url", url);
        return Robolectric.buildActivity(GifViewActivity.class, open).setup().get();
    }

    private static void tap(GifViewActivity viewer, int button, String toast) throws InterruptedException {
        viewer.findViewById(button).performClick();
        // waitFor idles the main looper until the expected text is the latest toast, which lets
        // work done off the main thread post its result.
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static File saved(GifViewActivity viewer, String name) {
        // Downloads land in a folder named after the app under external storage.
        return new File(new File(Environment.getExternalStorageDirectory(), viewer.getString(R.string.app_name)), name);
    }

    private static int favourites(GifViewActivity viewer) {
        // Counts every row of the fav table through the viewer's own database.
        return viewer.database.rawQuery("select * from fav", null).getCount();
    }

    @Test
    public void tapOnThumbnailShowsItsOriginalInTheViewer() throws Exception {
        MainActivity main = browse();
        // The fourth thumbnail; its original is its tag with /474x/ swapped for /originals/, e.g.
        // .../474x/x.jpg becomes .../originals/x.jpg.
        ImageView thumbnail = thumbnails(main).get(3);
        thumbnail.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(GifViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(((String) thumbnail.getTag()).replace("/474x/", "/originals/"), open.getStringExtra("url"));
        // Robolectric only records started activities, so the captured intent is set up by hand.
        GifViewActivity viewer = Robolectric.buildActivity(GifViewActivity.class, open).setup().get();
        // A hidden progress marks the end of loading, whether it worked or not.
        waitFor(() -> viewer.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertTrue(((ImageView) viewer.findViewById(R.id.image_preview)).getDrawable() instanceof BitmapDrawable);

        GifViewActivity broken = view(server.url() + "originals/missing.jpg");
        waitFor(() -> broken.findViewById(R.id.progress).getVisibility() == View.GONE);
        // A missing file also hides the progress, but leaves no bitmap in the preview.
        assertFalse(((ImageView) broken.findViewById(R.id.image_preview)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void favouriteIsSavedOnce() throws Exception {
        GifViewActivity viewer = view(server.url() + "originals/" + PIN);
        tap(viewer, R.id.faboptions_favorite, "Favorite Added!");
        tap(viewer, R.id.faboptions_favorite, "Already Favorite Added!");
        // The second tap finds the URL already saved and adds no row, so the table holds one.
        assertEquals(1, favourites(viewer));
    }

    @Test
    public void favouritesScreenShowsOpensAndClearsTheSavedImages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fav item starts FavActivity; its intent is taken from the shadow and set up by hand.
        assertTrue(shadowOf(main).clickMenuItem(R.id.fav));
        ActivityController<FavActivity> favourites = Robolectric.buildActivity(FavActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        FavActivity screen = favourites.get();
        // With no favourites yet, the empty-state layout shows.
        assertEquals(View.VISIBLE, screen.noFavoritesLayout.getVisibility());

        String url = server.url() + "originals/" + PIN;
        GifViewActivity viewer = view(url);
        tap(viewer, R.id.faboptions_favorite, "Favorite Added!");
        // The screen shows the new favourite only after a pause and resume here.
        favourites.pause().resume();
        waitFor(() -> loaded(thumbnails(screen), 1));
        // The favourite keeps the original URL as its tag and passes it on as the url extra when
        // tapped.
        assertEquals(url, thumbnails(screen).get(0).getTag());
        thumbnails(screen).get(0).performClick();
        assertEquals(url, shadowOf(screen).getNextStartedActivity().getStringExtra("url"));

        // Clear empties the grid and the fav table, which the viewer's database handle then sees
        // as empty.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.clear));
        assertEquals("Clear List", ShadowToast.getTextOfLatestToast());
        assertEquals(0, thumbnails(screen).size());
        assertEquals(View.VISIBLE, screen.noFavoritesLayout.getVisibility());
        assertEquals(0, favourites(viewer));
    }

    @Test
    public void storagePermissionIsAskedAgainAfterADenial() {
        // A rationale of true stands for a user who denied once; the viewer, built without the
        // permission granted, must still request WRITE_EXTERNAL_STORAGE.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        // The url is a bare file name; this test only looks at the permission request.
        GifViewActivity viewer = Robolectric.buildActivity(GifViewActivity.class, new Intent().putExtra("url", PIN)).setup().get();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, shadowOf(viewer).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void downloadSavesTheImageAndAFailedOneSavesNothing() throws Exception {
        GifViewActivity viewer = view(server.url() + "originals/" + PIN);
        tap(viewer, R.id.faboptions_download, "Download");
        // The saved file must match the pin's bytes exactly.
        assertArrayEquals(Files.readAllBytes(new File("stubs/pins", PIN).toPath()), Files.readAllBytes(saved(viewer, PIN).toPath()));

        GifViewActivity broken = view(server.url() + "originals/missing.jpg");
        tap(broken, R.id.faboptions_download, "error");
        // A failed download shows error and leaves no file behind.
        assertFalse(saved(broken, "missing.jpg").exists());
    }

    @Test
    public void shareSendsTheDownloadedFile() throws Exception {
        GifViewActivity viewer = view(server.url() + "originals/" + PIN);
        viewer.findViewById(R.id.faboptions_share).performClick();
        // No toast to wait on here; the chooser intent appears once the file is ready.
        waitFor(() -> shadowOf(viewer).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // The chooser wraps an ACTION_SEND of image/jpeg whose stream, read through the content
        // resolver, must equal the downloaded file.
        try (InputStream image = viewer.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM))) {
            assertArrayEquals(Files.readAllBytes(saved(viewer, PIN).toPath()), image.readAllBytes());
        }
    }

    @Test
    public void wallpaperIsSetToTheDecodedImage() throws Exception {
        GifViewActivity viewer = view(server.url() + "originals/" + PIN);
        tap(viewer, R.id.faboptions_wallpaper, "Wallpaper Set");
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(viewer)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // The system wallpaper must have this pin's size, 120 by 160.
        assertEquals(120, wallpaper.getWidth());
        assertEquals(160, wallpaper.getHeight());
    }
}
