/*
 * Dialog button listener that starts the system location source settings screen from any Activity;
 * its handler does not touch the dialog.
 */
package app.location.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

public final class OpenLocationSettingsListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public OpenLocationSettingsListener(Activity activity){
        this.activity=activity;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
