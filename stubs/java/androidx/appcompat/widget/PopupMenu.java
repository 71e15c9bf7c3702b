// Stand-in for AndroidX PopupMenu on the platform PopupMenu: a is its menu, c its popup helper, d its item listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class PopupMenu {
    public final Menu mMenu;
    public final androidx.appcompat.view.menu.MenuPopupHelper mPopup;
    public OnMenuItemClickListener mMenuItemClickListener;

    public PopupMenu(Context context, View anchor) {
        PopupMenu popup = new PopupMenu(context, anchor);
        mMenu = popup.getMenu();
        mPopup = new androidx.appcompat.view.menu.MenuPopupHelper(popup, anchor);
        popup.setOnMenuItemClickListener(item -> mMenuItemClickListener != null && mMenuItemClickListener.onMenuItemClick(item));
    }

    /** Stand-in for PopupMenu.OnMenuItemClickListener. */
    public interface OnMenuItemClickListener {
        default boolean onMenuItemClick(MenuItem item) {
            return false;
        }
    }
}
