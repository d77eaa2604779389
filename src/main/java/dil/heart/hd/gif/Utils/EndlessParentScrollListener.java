package dil.heart.hd.gif.Utils;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * Asks for the next page when the scroll view reaches the bottom of its content, once for each
 * item count: it asks again only after the list has grown.
 */
public abstract class EndlessParentScrollListener implements NestedScrollView.OnScrollChangeListener {
    private final StaggeredGridLayoutManager layoutManager;
    private int previousTotal = 0;
    /**
     * Starts at 1, so the first call to onLoadMore asks for page 2.
     */
    private int currentPage = 1;

    public EndlessParentScrollListener(StaggeredGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The last child is the scrolled content. The bottom is reached when scrollY is at least
        // content height minus view height, e.g. 3000 − 800 = 2200.
        View content = v.getChildAt(v.getChildCount() - 1);
        int totalItemCount = layoutManager.getItemCount();
        // Requiring growth past previousTotal stops repeat requests while a page loads. It also
        // stops them for good once a page adds nothing.
        if (scrollY >= content.getMeasuredHeight() - v.getMeasuredHeight() && totalItemCount > previousTotal) {
            previousTotal = totalItemCount;
            currentPage++;
            onLoadMore(currentPage, totalItemCount);
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount);
}
