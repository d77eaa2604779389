/*
 * Makes and keeps one view per item with no recycling, unlike the support library's RecyclerView,
 * which binds only items on screen and reuses their views.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's RecyclerView: shows every item of its adapter, created and
 * bound through the adapter, in the layout manager's span count of columns.
 */
public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private StaggeredGridLayoutManager layoutManager;
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(StaggeredGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
        removeAllViews();
        show();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        removeAllViews();
        show();
    }

    int getItemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Binds every item again; views are made only for new items, so those shown keep their place. */
    @SuppressWarnings("unchecked")
    private void show() {
        int spans = layoutManager == null ? 1 : layoutManager.spanCount;
        if (getChildCount() == 0) {
            holders.clear();
            for (int i = 0; i < spans; i++) {
                LinearLayout column = new LinearLayout(getContext());
                column.setOrientation(VERTICAL);
                addView(column, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
        }
        while (holders.size() > getItemCount()) {
            View gone = holders.remove(holders.size() - 1).itemView;
            ((ViewGroup) gone.getParent()).removeView(gone);
        }
        for (int position = 0; position < getItemCount(); position++) {
            ViewGroup column = (ViewGroup) getChildAt(position % spans);
            if (position == holders.size()) {
                // The view type is always 0 here; the support library passes the adapter's
                // getItemViewType for the position.
                holders.add(adapter.onCreateViewHolder(column, 0));
                column.addView(holders.get(position).itemView);
            }
            adapter.onBindViewHolder(holders.get(position), position);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.show();
            }
        }

        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
