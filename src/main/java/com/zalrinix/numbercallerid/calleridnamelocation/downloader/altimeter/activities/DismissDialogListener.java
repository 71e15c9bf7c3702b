/*
 * Click listener that closes the AlertDialog passed to its constructor. MapActivity attaches one
 * to the cancel button of its info dialog.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissDialogListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
