/*
 * Shows the one image named by the "url" extra, with a progress bar that either listener callback
 * hides, and offers four floating actions. Favorite checks the fav table for the url and inserts
 * it if absent. Download, share and wallpaper all go through handleImageAction, which queues a
 * download of the url into an app-named folder on external storage. The request's a() callback
 * then acts on the saved file according to a type code. Back needs two presses within two seconds.
 */
package dil.heart.hd.gif;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.a.e_2;
import com.a.f.b_2;
import com.a.f_2;
import com.a.j;
import com.bumptech.glide.c_2;
import com.bumptech.glide.f.d_2;
import com.bumptech.glide.i;
import com.joaquimley.faboptions.FabOptions;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.File;
import java.io.IOException;

import mounyroy.wallpapers.hd.photos.R;

public class GifViewActivity extends AppCompatActivity {
    /**
     * Opened in onCreate and closed in onDestroy. This class never creates the fav table, so it
     * relies on MainActivity or FavActivity having run the create statement first.
     */
    SQLiteDatabase database;
    String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gif_view_activity);
        // If the extra is absent, imageUrl is null, and String.valueOf in the favorite branch
        // turns it into the text "null".
        imageUrl = getIntent().getStringExtra("url");
        a().a().a(true);

        final ImageView image = findViewById(R.id.image_preview);

        final ProgressBar progressBar = findViewById(R.id.progress);

        // Storage permission is requested whenever it is not granted, also after an earlier denial.
        if (ContextCompat.checkSelfPermission(GifViewActivity.this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(GifViewActivity.this,
                    new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    0 );
        }
        database = openOrCreateDatabase("fav.db", MODE_PRIVATE, null);
        FabOptions fabOptions = findViewById(R.id.fab_options);
        fabOptions.setButtonsMenu(R.menu.mymenu);
        fabOptions.setBackgroundColor(this, ContextCompat.getColor(this,R.color.colorPrimaryDark));
        fabOptions.setFabColor(R.color.colorAccent);
        fabOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int id = view.getId();
                if (id == R.id.faboptions_download)
                {

                    // The toast shows as soon as the download is queued, before the file exists,
                    // because handleImageAction only starts the work.
                    handleImageAction(imageUrl, "d");
                    Toast.makeText(GifViewActivity.this, "Download Start", Toast.LENGTH_SHORT).show();
                }
                else if (id == R.id.faboptions_favorite)
                {
                    Cursor cursor = database.rawQuery("select * from fav where url=?", new String[]{String.valueOf(imageUrl)});
                    if (cursor != null) {
                        // The loop body returns on the first row, so it runs at most once: any row
                        // with this url means the url is already a favorite.
                        while (cursor.moveToNext()) {

                            Toast.makeText(GifViewActivity.this, "Already Favorite Added!", Toast.LENGTH_SHORT).show();
                            cursor.close();
                            return;
                        }
                        cursor.close();
                        // Reached only when the query found no row; the bound parameter passes the
                        // url as a value, not as SQL text.
                        database.execSQL("insert into fav(url) values(?)", new Object[]{String.valueOf(imageUrl)});
                        Toast.makeText(GifViewActivity.this, "Favorite Added!", Toast.LENGTH_SHORT).show();
                    }
                }
                else if (id == R.id.faboptions_share)
                {
                    handleImageAction(imageUrl, "s");
                    Toast.makeText(GifViewActivity.this, "Share", Toast.LENGTH_SHORT).show();
                }
                else if (id == R.id.faboptions_wallpaper)
                {
                    handleImageAction(imageUrl, "set");
                    // This toast appears before the download ends. The wallpaper is set later in
                    // the a() callback, which shows its own toast only when setBitmap does not
                    // throw.
                    Toast.makeText(GifViewActivity.this, "Wallpaper Set!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        i requestBuilder = c_2.a(this)
                .a(imageUrl);

        // Both callbacks hide the same progress bar, so it goes away whichever of the two is
        // called.
        requestBuilder.c = new d_2<Drawable>() {
            @Override
            public boolean a() {
                progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean b() {

                progressBar.setVisibility(View.GONE);
                return false;
            }

        };


        requestBuilder.a(image);
    }

    @Override
    protected void onDestroy() {
        database.close();
        super.onDestroy();
    }

    boolean backPressed = false;

    @Override
    public void onBackPressed() {
        // Same two-press rule as FavActivity: a second press within 2000 ms finishes the activity,
        // and a later one starts over.
        if (backPressed) {
            super.onBackPressed(); // finish activity
            return;
        }

        StartAppAd.onBackPressed(this);
        backPressed = true;
        Toast.makeText(GifViewActivity.this, "Please click BACK again to exit", Toast.LENGTH_LONG).show();
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressed = false;
            }
        }, 2000);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public void handleImageAction(final String url, final String type) {
        // The folder sits at the external storage root, is named after the app_name string, and is
        // created along with any missing parents.
        final File directory = new File(Environment.getExternalStorageDirectory(), getApplicationContext().getString(R.string.app_name));

        if (!directory.exists())
            directory.mkdirs();
        // File.getName keeps the text after the last slash, so a url ending in "/gifs/cat.gif" is
        // saved as "cat.gif". Two urls with the same last segment map to the same file.
        final String fileName = new File(url).getName();

        String dirPath = directory.getAbsolutePath();


        // The a() callback below rebuilds the path from the same directory and fileName given
        // here, so the two must stay in step.
        b_2 downloadBuilder = new b_2(url, dirPath, fileName);
        com.a.f.a_2 downloadRequest = new com.a.f.a_2(downloadBuilder);
        downloadRequest.n = new f_2() {

        };
        downloadRequest.o = new com.a.d_2() {

        };
        downloadRequest.p = new com.a.b_2() {

        };
        downloadRequest.l = new e_2() {

        };
        downloadRequest.m = new com.a.c_2() {
            @Override
            public void a() {
                String filePath = directory + "/" + fileName;
                File imgFile = new File(filePath);
                // The file is decoded for every type, though only "set" uses the bitmap;
                // BitmapFactory returns null when the file cannot be decoded.
                final Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getPath());


                // type is one of the codes passed by the click handler: "d" only shows a toast,
                // "s" opens a share chooser for the file as image/jpeg, and "set" makes the bitmap
                // the wallpaper.
                if (type.equals("d")) {

                    Toast.makeText(getApplicationContext(), "Download", Toast.LENGTH_SHORT).show();

                } else if (type.equals("s")) {

                    Uri imageUri = Uri.fromFile(imgFile);

                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("image/jpeg");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    startActivity(Intent.createChooser(shareIntent, "Share Image"));
                    Toast.makeText(getApplicationContext(), "Share", Toast.LENGTH_SHORT).show();

                } else if (type.equals("set")) {

                    WallpaperManager myWallpaperManager
                            = WallpaperManager.getInstance(getApplicationContext());
                    try {

                        // An IOException is only printed, and skips the success toast.
                        myWallpaperManager.setBitmap(myBitmap);
                        Toast.makeText(getApplicationContext(), "Wallpaper Set", Toast.LENGTH_SHORT).show();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    filePath = directory + fileName;
                }
            }

            @Override
            public void b() {

                Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();

            }
        };
        // q is derived from the fields b, c and d and serves as the request's key in the queue
        // map, so it must be set before the put below.
        downloadRequest.q = com.a.g.a_2.a(downloadRequest.b, downloadRequest.c, downloadRequest.d);
        com.a.e.b_2 requestQueue = com.a.e.b_2.a();
        requestQueue.a.put(downloadRequest.q, downloadRequest);
        downloadRequest.s = j.a;
        // Each request takes the next value of the queue's counter, so the numbers rise in the
        // order requests are queued.
        downloadRequest.e = requestQueue.b.incrementAndGet();
        // Submission comes last, after every field above is set, so the task receives a fully
        // built request.
        downloadRequest.f = com.a.a.a_2.a().a.a().submit(new com.a.e.c_2(downloadRequest));
    }
}
