package com.zalrinix.numbercallerid.calleridnamelocation.downloader.speedtest;

import android.app.ProgressDialog;

/**
 * Dismisses the "Connecting Wifi" dialog when it runs. It is posted 3000 ms after wifi is enabled.
 */
public final class WifiDialogDismissRunnable implements Runnable {

    // 1. Declare the dialog field
    public final ProgressDialog dialog;

    // 2. Provide a constructor to initialize the dialog
    public WifiDialogDismissRunnable(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.dismiss();
    }
}
