// Stand-in for AndroidX PopupMenu on the platform PopupMenu: its menu, its popup helper and its item listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * Wraps a platform PopupMenu; unlike AndroidX, onMenuItemClick has a default that returns false.
 */
public class PopupMenu {
    public final Menu mMenu;
    public final androidx.appcompat.view.menu.MenuPopupHelper mPopup;
    public OnMenuItemClickListener mMenuItemClickListener;

    public PopupMenu(Context context, View anchor) {
        android.widget.PopupMenu popup = new android.widget.PopupMenu(context, anchor);
        mMenu = popup.getMenu();
        mPopup = new androidx.appcompat.view.menu.MenuPopupHelper(popup, anchor);
        popup.setOnMenuItemClickListener(item -> mMenuItemClickListener != null && mMenuItemClickListener.onMenuItemClick(item));
    }

    public interface OnMenuItemClickListener {
        default boolean onMenuItemClick(MenuItem item) {
            return false;
        }
    }
}
