package support;

import android.content.DialogInterface;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.speedtest.SpeedTestActivity;

/**
 * "OK" on the "Network Error" dialog closes the dialog and the speed test.
 */
public final class NetworkErrorNeutralListener implements DialogInterface.OnClickListener {
    public final SpeedTestActivity activity;

    public NetworkErrorNeutralListener(SpeedTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
