package support;

import android.content.DialogInterface;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.speedtest.SpeedTestActivity;

/**
 * Cancelling the "Network Error" dialog closes the speed test, which cannot run without a
 * connection.
 */
public final class NetworkErrorCancelListener implements DialogInterface.OnCancelListener {
    public final SpeedTestActivity activity;

    public NetworkErrorCancelListener(SpeedTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
