/*
 * Turns the health code from a battery broadcast into a label on the phone information screen. The
 * raw code is stored in activity.batteryHealthCode before activity.batteryHealth is set, so the
 * activity can read the last code received.
 */
package app.batteryinfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.systeminformation.PhoneInformationActivity;

public final class BatteryHealthReceiver extends BroadcastReceiver {
    public final PhoneInformationActivity activity;

    public BatteryHealthReceiver(PhoneInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        // 0 is the fallback when the extra is absent, and it matches none of the health constants
        // below, so the label keeps its previous text.
        activity.batteryHealthCode = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);


        // The checks are separate ifs, but every constant is distinct, so each broadcast sets at
        // most one label.
        if (activity.batteryHealthCode == BatteryManager.BATTERY_HEALTH_COLD) {
            activity.batteryHealth.setText("Cold");
        }

        if (activity.batteryHealthCode == BatteryManager.BATTERY_HEALTH_DEAD) {
            activity.batteryHealth.setText("Dead");
        }

        if (activity.batteryHealthCode == BatteryManager.BATTERY_HEALTH_GOOD) {
            activity.batteryHealth.setText("Good");
        }

        if (activity.batteryHealthCode == BatteryManager.BATTERY_HEALTH_OVERHEAT) {
            activity.batteryHealth.setText("OverHeat");
        }

        if (activity.batteryHealthCode == BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE) {
            activity.batteryHealth.setText("Over voltage");
        }

        if (activity.batteryHealthCode == BatteryManager.BATTERY_HEALTH_UNKNOWN) {
            activity.batteryHealth.setText("Unknown");
        }

        if (activity.batteryHealthCode == BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE) {
            activity.batteryHealth.setText("Unspecified Failure");
        }
    }
}
