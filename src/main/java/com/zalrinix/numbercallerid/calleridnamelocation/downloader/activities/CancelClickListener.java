/*
 * Dialog button handler that cancels whichever dialog it is attached to, whatever button id
 * arrives.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.activities;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(final DialogInterface dialog, final int id) {
        dialog.cancel();
    }
}
