// Stand-in for AndroidX SearchView on the platform SearchView; OnQueryTextListener hears text changes and submits.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Unlike AndroidX, the listener methods return void, submit gets no query, and the platform always
 * gets fixed return values.
 */
public class SearchView extends android.widget.SearchView {
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnQueryTextListener(final OnQueryTextListener listener) {
        super.setOnQueryTextListener(new android.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                listener.onQueryTextSubmit();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                listener.onQueryTextChange(newText);
                return true;
            }
        });
    }

    public interface OnQueryTextListener {
        void onQueryTextChange(String newText);

        void onQueryTextSubmit();
    }
}
