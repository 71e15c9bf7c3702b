// Stand-in for AndroidX AlertDialog on the platform AlertDialog; Builder.create() makes it from the builder's params.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertDialog extends android.app.AlertDialog {
    // Not mAlert, as in AndroidX: the platform dialog has a private field of that name, which Robolectric reads.
    public final AlertController alertController = new AlertController();

    protected AlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // a view put into the controller after create() and before show() becomes the dialog's content
        if (alertController.mView != null) {
            setView(alertController.mView);
        }
        super.onCreate(savedInstanceState);
    }

    public static class Builder {
        public final AlertController.AlertParams P = new AlertController.AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            if (P.mTitle != null) {
                dialog.setTitle(P.mTitle);
            }
            if (P.mMessage != null) {
                dialog.setMessage(P.mMessage);
            }
            if (P.mPositiveButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, P.mPositiveButtonText, P.mPositiveButtonListener);
            }
            return dialog;
        }
    }
}
