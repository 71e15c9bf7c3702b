package com.zalrinix.numbercallerid.calleridnamelocation.downloader.speedtest;

import android.app.ProgressDialog;

/**
 * Dismisses the progress dialog when it runs. Posted with a 3000 ms delay from the cellular click
 * branch.
 */
public final class AlternateDialogDismissRunnable implements Runnable {

    // 1. Declare the dialog field
    public final ProgressDialog dialog;

    // 2. Provide a constructor to initialize the dialog
    public AlternateDialogDismissRunnable(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.dismiss();
    }
}
