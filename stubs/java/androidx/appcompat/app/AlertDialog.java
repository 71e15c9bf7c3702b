// Stand-in for AndroidX AlertDialog under its readable name: the same dialog as b_2.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends b_2 {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder extends b_2.a_2 {
        public Builder(Context context) {
            super(context);
        }
    }
}
