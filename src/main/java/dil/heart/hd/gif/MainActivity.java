/*
 * Runs the app's main grid. It starts the ad SDK, makes sure the fav table exists, then requests
 * the first page of search results for the R.string.query text and shows them shuffled in a
 * two-column staggered grid. When EndlessParentScrollListener calls onLoadMore, the next page is
 * requested with the bookmark stored from the previous response, and its results are passed to the
 * adapter. The menu opens FavActivity, and back needs two presses within two seconds.
 */
package dil.heart.hd.gif;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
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
import com.startapp.android.publish.adsCommon.StartAppSDK;

import d.b_2;
import d.d_2;
import d.l;

import dil.heart.hd.gif.Adapter.DpAdapter;
import dil.heart.hd.gif.Utils.EndlessParentScrollListener;
import dil.heart.hd.gif.Utils.Global;
import dil.heart.hd.gif.Utils.PreferenceManager;
import dil.heart.hd.gif.model.MyData;
import dil.heart.hd.gif.model.Results;

import java.util.ArrayList;
import java.util.Collections;

import mounyroy.wallpapers.hd.photos.R;

public class MainActivity extends AppCompatActivity {
    RelativeLayout loadingLayout, contentLayout;
    DpAdapter adapter;
    RecyclerView recyclerView;
    public static String sampleTag = "ganesha";
    ProgressBar progressBar;
    SQLiteDatabase database;
    /**
     * Holds only the latest page: each response reassigns it rather than adding to it.
     */
    ArrayList<Results> results = new ArrayList<>();
    /**
     * These three strings go unchanged as the first three arguments of every search call, for the
     * first page and for later pages alike.
     */
    String appVersion = "798637f";
    String appState = "active";
    String requestedWith = "XMLHttpRequest";
    boolean backPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, getString(R.string.start_app_aduint), true);
        setContentView(R.layout.activity_main);

        database = openOrCreateDatabase("fav.db", MODE_PRIVATE, null);
        // Runs at every launch so FavActivity and GifViewActivity find the table; GifViewActivity
        // does not create the table itself.
        database.execSQL("create table if not exists fav(id integer primary key autoincrement,url text)");
        // FavActivity inflates the same activity_main layout, where it uses rl1 and rl2 as its
        // empty-state and list layouts.
        loadingLayout = findViewById(R.id.rl1);
        contentLayout = findViewById(R.id.rl2);
        recyclerView = findViewById(R.id.recycler_view);
        progressBar = findViewById(R.id.pb);

        recyclerView.setNestedScrollingEnabled(false);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        NestedScrollView scrollView = findViewById(R.id.scrollView);
        scrollView.setOnScrollChangeListener(new EndlessParentScrollListener(staggeredGridLayoutManager) {
            // page and totalItemsCount go unused; the position in the results comes only from the
            // stored bookmark.
            @Override
            public void onLoadMore(int page, int totalItemsCount) {


                // The bookmark is stored already wrapped in quotes, so it drops straight into the
                // JSON array: a stored value "X", quotes included, yields bookmarks [ "X"].
                String query = "https://www.pinterest.com/resource/BaseSearchResource/get/?data={\"options\": {\n                    \"query\": \"" +
                        getString(R.string.query) +
                        "\",\n                    \"bookmarks\": [ " + PreferenceManager.Getnextcursor() + "],\n" +
                        "                    \"scope\": \"pins\"\n " +
                        "               }}";

                try {
                    // Shown for each page request and hidden again in both callbacks.
                    progressBar.setVisibility(View.VISIBLE);
                    b_2<MyData> call = Global.initRetrofit(MainActivity.this).search(appVersion, appState, requestedWith, query);
                    call.a(new d_2<MyData>() {
                        @Override
                        public void a(l<MyData> response) {

                            progressBar.setVisibility(View.GONE);
                            // A null body only hides the progress bar: no results are added and no
                            // ad is shown.
                            if (response.a != null) {

                                String[] bookmarks = response.a.getResource().getOptions().getBookmarks();
                                // Only the first bookmark is kept; an empty array keeps the stored one.
                                if (bookmarks.length > 0) {
                                    PreferenceManager.Setnextcursor("\"" + bookmarks[0] + "\"");
                                }


                                // Replaces results with this page only; earlier pages were handed
                                // to adapter.add when they arrived.
                                results = response.a.getResource_response().getData().getResults();

                                // Null results add nothing, as on the first load.
                                if (results != null) {
                                    // Shuffles the items of this page only; no earlier page is
                                    // touched.
                                    Collections.shuffle(results);

                                    // adapter is created only in the first page's callback, so
                                    // this path expects the first load to have returned results.
                                    adapter.add(results);
                                    adapter.notifyDataSetChanged();
                                    adapter.notifyItemInserted(results.size());
                                }

                            StartAppAd.showAd(getApplicationContext());
                            }
                        }

                        @Override
                        public void a(Throwable t) {
                            progressBar.setVisibility(View.GONE);

                            Global.showToast(MainActivity.this,"Something went to wrong!!");
                            StartAppAd.showAd(getApplicationContext());
                        }
                    });
                } catch (Exception e) {
                }
            }

        });

        // The first request always sends an empty bookmarks array, so each launch starts from the
        // first page, whatever bookmark was stored before.
        String query = "https://www.pinterest.com/resource/BaseSearchResource/get/?data={\"options\": {\n" +
                "                    \"query\": \"" + getString(R.string.query) + "\",\n" +
                "                    \"bookmarks\": [ ],\n" +
                "                    \"scope\": \"pins\"\n" +
                "                }}";

        showLoading();

        b_2<MyData> call = Global.initRetrofit(MainActivity.this).search(appVersion, appState, requestedWith, query);

        // Cleared before the call, though the callback replaces the list with the response's own.
        results.clear();
        call.a(new d_2<MyData>() {
            @Override
            public void a(l<MyData> response) {
               // The layouts switch to content whenever this callback runs, even if the body is
               // null.
               loadingLayout.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                if (response.a != null)
                {

                    String[] bookmarks = response.a.getResource().getOptions().getBookmarks();
                    if (bookmarks.length > 0) {
                        PreferenceManager.Setnextcursor("\"" + bookmarks[0] + "\"");
                    }

                    results = response.a.getResource_response().getData().getResults();
                    if (results != null) {
                        Collections.shuffle(results);
                        // The only place the adapter is created; later pages reuse it.
                        adapter = new DpAdapter(MainActivity.this,results);
                        recyclerView.setAdapter(adapter);
                    }
                    StartAppAd.showAd(getApplicationContext());
                }
            }

            @Override
            public void a(Throwable t) {

                // On failure the content is hidden, the loading layout is shown and a toast
                // appears; the ad is shown on this path too.
                contentLayout.setVisibility(View.GONE);
                showLoading();
                 Global.showToast(MainActivity.this,"Something went to wrong!!");
                StartAppAd.showAd(getApplicationContext());

            }
        });
    }


    @Override
    protected void onDestroy() {
        database.close();
        super.onDestroy();
    }

    /**
     * Same two-press rule as the other screens: a second press within 2000 ms finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed(); // finish activity
            return;
        }

        StartAppAd.onBackPressed(this);
        backPressedOnce = true;
        Toast.makeText(MainActivity.this, "Please click BACK again to exit",Toast.LENGTH_LONG).show();
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }

    /**
     * Only shows the layout; hiding it is left to the first page's callback.
     */
    void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mainmenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.fav) {

            // FavActivity opens on top of this one, and this activity is not finished, so leaving
            // FavActivity returns to this grid.
            Intent i = new Intent(MainActivity.this, FavActivity.class);
            startActivity(i);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
