package app.location.ui;

import android.content.DialogInterface;

/**
 * Click listener whose handler takes no action on the dialog.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public DialogDismissListener(){}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
