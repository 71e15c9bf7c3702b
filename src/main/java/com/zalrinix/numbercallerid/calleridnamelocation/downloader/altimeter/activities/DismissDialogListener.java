package com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities;

import android.view.View;

import androidx.appcompat.app.b_2;

/**
 * Closes the given dialog on click. The info dialog's cancel button uses it.
 */
public final class DismissDialogListener implements View.OnClickListener {

    public final b_2 dialog;

    public DismissDialogListener(b_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
