// Stand-in for AndroidX AlertController: the custom view (h, i, j) of a dialog and the parameters of its builder.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public View h;
    public int i;
    public boolean j;

    /** Builder parameters: d title, f message, g positive button text, h positive button listener. */
    public static class AlertParams {
        public CharSequence d;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
    }
}
