package com.zalrinix.numbercallerid.calleridnamelocation.downloader.speedtest;

import android.app.ProgressDialog;

/**
 * Dismisses the progress dialog when it runs. It is posted with a fixed 3000 ms delay after
 * toggling wifi.
 */
public final class DialogDismissRunnable implements Runnable {

    // 1. Declare the dialog field
    public final ProgressDialog dialog;

    // 2. Provide a constructor to initialize the dialog
    public DialogDismissRunnable(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.dismiss();
    }
}
