package android.support.v7.widget;

import android.widget.LinearLayout;

/** Stand-in for the support library's LinearLayoutManager: its orientation constant. */
public class LinearLayoutManager {
    public static final int VERTICAL = LinearLayout.VERTICAL;
}
