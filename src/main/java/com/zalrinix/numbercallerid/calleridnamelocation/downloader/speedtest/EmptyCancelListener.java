/*
 * Does nothing on cancel, so cancelling the cellular error dialog only closes it.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.speedtest;

import android.content.DialogInterface;

public final class EmptyCancelListener implements DialogInterface.OnCancelListener {
    public EmptyCancelListener() {
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
    }
}
