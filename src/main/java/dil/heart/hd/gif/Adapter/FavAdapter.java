/*
 * Shows a list of image URL strings in a RecyclerView, with each cell loaded through Glide. A tap
 * opens GifViewActivity on that same URL and then calls StartAppAd.showAd. The constructor keeps
 * and shuffles the passed list in place, and add appends to that list, so the caller and the
 * adapter share one list and its order.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import mounyroy.wallpapers.hd.photos.R;

@Keep
public class FavAdapter extends RecyclerView.Adapter<FavAdapter.FavViewHolder> {
    private static final int VIEWTYPE_ITEM = 1;
    private static final int VIEWTYPE_LOADER = 2;
    private Context mContext ;
    private List<String> dpList;
    protected boolean showLoader;
    private Random mRandom = new Random();

    /**
     * Only the reference is stored, so the shuffle reorders the caller's list too, and later
     * additions land in the caller's list.
     */
    public FavAdapter(android.content.Context context, List<String> objects) {

        mContext = context;
       dpList = objects;
       Collections.shuffle(dpList);
    }

    @Override
    public FavViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same item layout.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recylerview_item, parent, false);
        return new FavAdapter.FavViewHolder(v);
    }

    @Override
    public void onBindViewHolder(FavViewHolder holder, int position) {
        // Each string is used as-is for both the thumbnail and the full view, because there is no
        // separate low-resolution URL in this list.
        final String photoUrl = dpList.get(position);

        Glide.with(mContext).load(photoUrl).a(new e().b()
                .c())
                .into( holder.photo);

        // The listener is replaced on every bind, so a recycled holder always opens the URL it
        // currently displays rather than an earlier one.
        holder.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GifViewActivity.class);
                intent.putExtra("url",photoUrl);
                mContext.startActivity(intent);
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




    public final class   FavViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;

        public   FavViewHolder(View v) {
            super(v);

            photo = v.findViewById(R.id.iv_photo);
        }


    }
    /**
     * Appends without shuffling and redraws every row, so only items present at construction are
     * randomly ordered.
     */
    public void add(ArrayList<String> Data ) {

        dpList.addAll(Data);

        notifyDataSetChanged();
    }

}
