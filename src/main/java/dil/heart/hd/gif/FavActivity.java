/*
 * Lists the url column of the fav table in fav.db as a two-column staggered grid. loadFavorites
 * rebuilds the list and a new FavAdapter on every call. It runs on create, on each resume, and
 * after the clear menu item empties the table, so rows added by other screens show when this one
 * returns. Back needs two presses within two seconds to finish.
 */
package dil.heart.hd.gif;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.startapp.android.publish.adsCommon.StartAppAd;

import dil.heart.hd.gif.Adapter.FavAdapter;

import java.util.ArrayList;

import mounyroy.wallpapers.hd.photos.R;

public class FavActivity extends AppCompatActivity {
    /**
     * Opened in onCreate and closed in onDestroy; loadFavorites and the clear item use it only in
     * between.
     */
    SQLiteDatabase database;
    RelativeLayout noFavoritesLayout, favoritesLayout;
    private RecyclerView recyclerView;
    FavAdapter adapter;
    private ArrayList<String> favorites = new ArrayList<>();

    ProgressBar progressBar;
    boolean exiting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        a().a().a(true);
        database = openOrCreateDatabase("fav.db", MODE_PRIVATE, null);
        // Creating the table if it is absent lets the select in loadFavorites succeed on a fresh
        // install.
        database.execSQL("create table if not exists fav(id integer primary key autoincrement,url text)");
        noFavoritesLayout = findViewById(R.id.rl1);
        favoritesLayout = findViewById(R.id.rl2);

        recyclerView = findViewById(R.id.recycler_view);
        progressBar = findViewById(R.id.pb);

        recyclerView.setNestedScrollingEnabled(false);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // onResume always follows onCreate, so on first start the list loads twice; each load
        // starts from a cleared list, so nothing is doubled.
        loadFavorites();

    }

    private void loadFavorites() {

        favorites.clear();
        Cursor cursor = database.rawQuery("select * from fav", null);
        if (cursor != null) {
            while (cursor.moveToNext()) {

                // Any row shows the list; an empty table shows the empty-state layout below.
                noFavoritesLayout.setVisibility(View.GONE);
                favoritesLayout.setVisibility(View.VISIBLE);

                // select * returns the columns in table order, id then url, so index 1 is the url.
                favorites.add(cursor.getString(1));

            }
            cursor.close();
            // The empty case still installs an adapter, over an empty list, so a cleared table
            // also clears the old grid.
            if (favorites.size()>0){
                adapter = new FavAdapter(this,favorites);
                recyclerView.setAdapter(adapter);
            } else {
                noFavoritesLayout.setVisibility(View.VISIBLE);
                favoritesLayout.setVisibility(View.GONE);
                adapter = new FavAdapter(this,new ArrayList<String>());
                recyclerView.setAdapter(adapter);
            }

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.myfmenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.clear) {

            // Removes every row; the loadFavorites call below then finds none and shows the empty
            // layout.
            database.execSQL("delete from fav");
            Toast.makeText(FavActivity.this,"Clear List",Toast.LENGTH_LONG).show();
            loadFavorites();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadFavorites();
    }

    @Override
    protected void onDestroy() {
        database.close();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Two presses within the 2000 ms window finish the activity. A press at 0 ms sets exiting
        // and a second press at 1500 ms exits; a second press at 2500 ms finds exiting reset and
        // counts as a first press again.
        if (exiting) {
            super.onBackPressed(); // finish activity
            return;
        }
        StartAppAd.onBackPressed(this);
        exiting = true;
        Toast.makeText(FavActivity.this, "Please click BACK again to exit",Toast.LENGTH_LONG).show();
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                exiting = false;
            }
        }, 2000);
    }
}
