// Stand-in for AndroidX MenuPopupHelper, showing a platform PopupMenu: b() is isShowing, f the anchor, d(..) shows it.
package androidx.appcompat.view.menu;

import android.view.View;
import android.widget.PopupMenu;

public class i_2 {
    public View f;
    private final PopupMenu popup;
    private boolean showing;

    public i_2(PopupMenu popup, View anchor) {
        this.popup = popup;
        this.f = anchor;
        popup.setOnDismissListener(menu -> showing = false);
    }

    public boolean b() {
        return showing;
    }

    public void d(int x, int y, boolean useOffsets, boolean showTitle) {
        popup.show();
        showing = true;
    }
}
