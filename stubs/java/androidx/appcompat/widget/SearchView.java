// Stand-in for AndroidX SearchView on the platform SearchView; m_2 is its query listener (a = text changed, b = submitted).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SearchView extends android.widget.SearchView {
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnQueryTextListener(final m_2 listener) {
        super.setOnQueryTextListener(new OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                listener.b();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                listener.a(newText);
                return true;
            }
        });
    }

    public interface m_2 {
        void a(String newText);

        void b();
    }
}
