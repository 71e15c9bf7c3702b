/*
 * Dialog button listener that cancels the dialog, which also fires any cancel listener set on it.
 */
package app.location.ui;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public DialogCancelListener(){}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
