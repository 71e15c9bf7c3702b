package com.zalrinix.numbercallerid.calleridnamelocation.downloader.activities;

import android.content.DialogInterface;

/**
 * Cancel triggers the dialog's cancel listener, then dismisses it.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        dialogInterface.cancel();
    }
}
