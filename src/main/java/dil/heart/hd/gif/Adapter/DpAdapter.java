/*
 * Feeds a RecyclerView from a list of Results, with each cell showing that item's low-resolution
 * image loaded through Glide. Tapping a cell opens GifViewActivity with the item's original-size
 * URL and then calls StartAppAd.showAd. The adapter holds the very list the caller passes in,
 * shuffles it in place, and add appends to it, so the caller and the adapter share one list.
 */
package dil.heart.hd.gif.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Keep;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.f.e;
import com.startapp.android.publish.adsCommon.StartAppAd;

import dil.heart.hd.gif.GifViewActivity;
import dil.heart.hd.gif.model.Results;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import mounyroy.wallpapers.hd.photos.R;

@Keep
public class DpAdapter extends RecyclerView.Adapter<DpAdapter.DpViewHolder> {
    private static final int VIEWTYPE_ITEM = 1;
    private static final int VIEWTYPE_LOADER = 2;
    private Context mContext ;
    private List<Results> dpList;
    protected boolean showLoader;
    private Random mRandom = new Random();

    /**
     * The caller's list reference is kept and shuffled in place, so the caller also sees the new
     * order, and later add calls write into that same list.
     */
    public DpAdapter(android.content.Context context, List<Results> objects) {

        mContext = context;
       dpList = objects;
       Collections.shuffle(dpList);
    }

    @Override
    public DpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One item layout serves every position, whatever viewType is.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recylerview_item, parent, false);
        return new DpAdapter.DpViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DpViewHolder holder, int position) {
        // The result is final so the click listener can capture it. The cell shows the small
        // image, while the click hands over the original-size URL.
        final Results result = dpList.get(position);
         String url=result.getImages().getlowImage().getUrl();
        Glide.with(mContext).load(url).a(new e().b()
        .c())
       .into( holder.photo);
        // A new listener is set on every bind and replaces the one left by the holder's previous
        // position, so a recycled cell opens the item it now shows.
        holder.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GifViewActivity.class);
                intent.putExtra("url",result.getImages().getOrig().getUrl());
                mContext.startActivity(intent);

                // The ad call comes after the activity start request and uses the same context.
                StartAppAd.showAd(mContext);


            }
        });
    }

    protected int getRandomIntInRange(int max, int min) {
        return mRandom.nextInt((max - min) + min) + min;
    }

    @Override
    public int getItemCount() {
        return dpList.size();
    }




    public final class  DpViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;


        public DpViewHolder(View v) {
            super(v);

            photo = v.findViewById(R.id.iv_photo);


        }


    }

    /**
     * New items are appended in arrival order without a shuffle, and then the whole list is
     * redrawn, so only the initial items are ever mixed.
     */
    public void add(ArrayList<Results> Data ) {

        dpList.addAll(Data);

        notifyDataSetChanged();
    }
}
