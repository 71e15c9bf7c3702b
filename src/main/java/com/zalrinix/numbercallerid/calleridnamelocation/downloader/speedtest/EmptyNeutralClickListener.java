/*
 * Does nothing on click; an AlertDialog button closes its dialog anyway, so OK only closes the
 * cellular error dialog.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.speedtest;

import android.content.DialogInterface;

public final class EmptyNeutralClickListener implements DialogInterface.OnClickListener {
    public EmptyNeutralClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
