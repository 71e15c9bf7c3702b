// Stand-in for AndroidX AlertDialog under its readable name: the same dialog as b_2.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder extends AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
