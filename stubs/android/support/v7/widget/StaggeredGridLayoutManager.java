package android.support.v7.widget;

/** Stand-in for the support library's StaggeredGridLayoutManager: the column count of a RecyclerView. */
public class StaggeredGridLayoutManager {
    final int spanCount;
    RecyclerView recyclerView;

    /**
     * Orientation is ignored here.
     */
    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        this.spanCount = spanCount;
    }

    public int getItemCount() {
        return recyclerView == null ? 0 : recyclerView.getItemCount();
    }
}
