// Stand-in for AndroidX GridLayoutManager: a vertical grid of spanCount columns.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    final int mSpanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(RecyclerView.VERTICAL);
        this.mSpanCount = spanCount;
    }
}
