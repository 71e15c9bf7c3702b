// Stand-in for AndroidX MenuPopupHelper, showing a platform PopupMenu.
package androidx.appcompat.view.menu;

import android.view.View;
import android.widget.PopupMenu;

/**
 * Shows a platform PopupMenu, ignoring showPopup's position arguments, unlike AndroidX.
 */
public class MenuPopupHelper {
    public View mAnchorView;
    private final PopupMenu popup;
    private boolean showing;

    public MenuPopupHelper(PopupMenu popup, View anchor) {
        this.popup = popup;
        this.mAnchorView = anchor;
        popup.setOnDismissListener(menu -> showing = false);
    }

    public boolean isShowing() {
        return showing;
    }

    public void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
        popup.show();
        showing = true;
    }
}
