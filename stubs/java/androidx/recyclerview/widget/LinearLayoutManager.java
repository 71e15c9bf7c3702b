// Stand-in for AndroidX LinearLayoutManager: a single-column (vertical) list.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(int orientation) {
    }
}
