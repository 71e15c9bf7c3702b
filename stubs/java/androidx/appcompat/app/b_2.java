// Stand-in for AndroidX AlertDialog (shortened name) on the platform AlertDialog; a_2 is its Builder, a() is create().
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public class b_2 extends android.app.AlertDialog {
    public final AlertController k = new AlertController();

    protected b_2(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // a view put into the controller after create() and before show() becomes the dialog's content
        if (k.h != null) {
            setView(k.h);
        }
        super.onCreate(savedInstanceState);
    }

    public static class a_2 {
        public final AlertController.AlertParams a = new AlertController.AlertParams();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public b_2 a() {
            b_2 dialog = new b_2(context);
            if (a.d != null) {
                dialog.setTitle(a.d);
            }
            if (a.f != null) {
                dialog.setMessage(a.f);
            }
            if (a.g != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.g, a.h);
            }
            return dialog;
        }
    }
}
