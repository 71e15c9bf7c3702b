// Stand-in for AndroidX RecyclerView on a platform GridView: the app's Adapter is shown through a BaseAdapter bridge,
// so its rows really show, and notifyDataSetChanged really refreshes them. Column count comes from the layout manager.
package androidx.recyclerview.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.util.WeakHashMap;

/**
 * Unlike AndroidX, adapters have no view types, and rows are recycled through the GridView's
 * convertView.
 */
public class RecyclerView extends GridView {
    public static final int VERTICAL = 1;
    private LayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; AndroidX uses the flag to skip relayout when only adapter contents change.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        setNumColumns(layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).mSpanCount : 1);
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(final Adapter adapter) {
        final WeakHashMap<View, ViewHolder> holders = new WeakHashMap<>();
        adapter.bridge = new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.getItemCount();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder = convertView == null ? null : holders.get(convertView);
                if (holder == null) {
                    holder = adapter.onCreateViewHolder(RecyclerView.this);
                    holders.put(holder.itemView, holder);
                }
                adapter.onBindViewHolder(holder, position);
                return holder.itemView;
            }
        };
        super.setAdapter(adapter.bridge);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // inside a scrolling parent every row is shown
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public abstract static class Adapter {
        private BaseAdapter bridge;

        public abstract ViewHolder onCreateViewHolder(RecyclerView parent);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();

        public void notifyDataSetChanged() {
            if (bridge != null) {
                bridge.notifyDataSetChanged();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        public Parcelable onSaveInstanceState() {
            // Always null, so scroll position is not restored; AndroidX's LinearLayoutManager
            // overrides this to save its anchor.
            return null;
        }

        public void onRestoreInstanceState(Parcelable state) {
        }
    }
}
