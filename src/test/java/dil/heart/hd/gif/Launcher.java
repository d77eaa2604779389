/*
 * Finds the entry screen through the package manager instead of naming it, so the run fails if the
 * manifest's launcher activity is not a MainActivity. It then waits with WithServer's helpers and
 * renders the real window into an image file.
 */
package dil.heart.hd.gif;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start (mvn -q test -Dtest=Launcher): MainActivity launched as Android would, against the
 * stand-in search server; prints the thumbnails' URLs once the first page shows and writes the
 * window to target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher extends WithServer {
    @Test
    public void start() throws Exception {
        // getLaunchIntentForPackage reads the manifest's MAIN and LAUNCHER entry; with none it
        // gives null and the next line throws.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity main = (MainActivity) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(MainActivity.class), launch).setup().get();
        // Eight is the first page's size, as in WithServer.browse.
        waitFor(() -> loaded(thumbnails(main), 8));
        System.out.println(main.getTitle() + " shows " + thumbnails(main).size() + " thumbnails:");
        for (ImageView thumbnail : thumbnails(main)) {
            System.out.println("  " + thumbnail.getTag());
        }
        View window = main.getWindow().getDecorView();
        // NATIVE graphics mode makes drawing produce real pixels; createBitmap throws if the
        // window has width or height 0.
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // Quality 100 is ignored for PNG, which is lossless; the target folder must exist or
            // the stream cannot be opened.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window written to target/screen.png");
    }
}
