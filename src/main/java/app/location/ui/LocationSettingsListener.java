/*
 * Dialog button listener that starts the system location source settings screen from
 * FindDestinationActivity; the handler does not touch the dialog itself.
 */
package app.location.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.location.FindDestinationActivity;

public final class LocationSettingsListener implements DialogInterface.OnClickListener {
    public final FindDestinationActivity activity;

    public LocationSettingsListener(FindDestinationActivity activity){
        this.activity=activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
            // Started from the activity's context rather than the dialog's.
            activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
