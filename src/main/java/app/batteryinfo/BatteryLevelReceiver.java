/*
 * Reads the charge level once from a battery broadcast and shows it as a percentage on the phone
 * information screen.
 */
package app.batteryinfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.systeminformation.PhoneInformationActivity;

public final class BatteryLevelReceiver extends BroadcastReceiver {
    public final PhoneInformationActivity activity;

    public BatteryLevelReceiver(PhoneInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent data) {
        // The receiver unregisters itself on the first broadcast, so later level changes are not
        // shown unless it is registered again.
        context.unregisterReceiver(this);
        int rawLevel = data.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = data.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        int level = -1;

        // Guards against missing extras and division by zero. Level 45 with scale 50 gives 4500 /
        // 50 = 90, while missing data shows "-1%".
        if (rawLevel >= 0 && scale > 0) {
            level = (rawLevel * 100) / scale;
        }

        activity.batteryLevel.setText(level + "%");
    }
}
