// Stand-in for AndroidX PopupMenu on the platform PopupMenu: a is its menu, c its popup helper, d its item listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class a2_2 {
    public final Menu a;
    public final androidx.appcompat.view.menu.i_2 c;
    public a_2 d;

    public a2_2(Context context, View anchor) {
        PopupMenu popup = new PopupMenu(context, anchor);
        a = popup.getMenu();
        c = new androidx.appcompat.view.menu.i_2(popup, anchor);
        popup.setOnMenuItemClickListener(item -> d != null && d.onMenuItemClick(item));
    }

    /** Stand-in for PopupMenu.OnMenuItemClickListener. */
    public interface a_2 {
        default boolean onMenuItemClick(MenuItem item) {
            return false;
        }
    }
}
