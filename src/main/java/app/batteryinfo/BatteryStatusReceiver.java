/*
 * Maps the charging status code from a battery broadcast to a label on the phone information
 * screen. The raw code is kept in activity.batteryStatusCode for the activity to read.
 */
package app.batteryinfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.systeminformation.PhoneInformationActivity;

public final class BatteryStatusReceiver extends BroadcastReceiver {
    public final PhoneInformationActivity activity;

    public BatteryStatusReceiver(PhoneInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        // -1 is the fallback for a missing extra; it matches none of the status constants, so the
        // label is left unchanged.
        activity.batteryStatusCode = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        // Each status constant is distinct, so these separate ifs set at most one label per
        // broadcast.
        if (activity.batteryStatusCode == BatteryManager.BATTERY_STATUS_CHARGING) {
            activity.batteryStatus.setText("Charging");
        }

        if (activity.batteryStatusCode == BatteryManager.BATTERY_STATUS_DISCHARGING) {
            activity.batteryStatus.setText("Discharging");
        }

        if (activity.batteryStatusCode == BatteryManager.BATTERY_STATUS_FULL) {
            activity.batteryStatus.setText("Battery Full");
        }

        if (activity.batteryStatusCode == BatteryManager.BATTERY_STATUS_UNKNOWN) {
            activity.batteryStatus.setText("Unknown");
        }

        if (activity.batteryStatusCode == BatteryManager.BATTERY_STATUS_NOT_CHARGING) {
            activity.batteryStatus.setText("Not Charging");
        }
    }
}
