/*
 * Fills the phone information screen's temperature, technology, voltage and plug-source fields
 * from a battery broadcast. When the broadcast says no battery is present, it shows a long toast
 * instead.
 */
package app.batteryinfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.util.Log;
import android.widget.Toast;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.systeminformation.PhoneInformationActivity;

public final class BatteryInfoReceiver extends BroadcastReceiver {

    public final PhoneInformationActivity activity;

    public BatteryInfoReceiver(PhoneInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        final boolean present = intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false);
        final String label = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        // -1 is used when the extra is missing, and that value falls through to "Unknown" below.
        final int plugState = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        final int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
        final int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
        Log.i("BatteryLevel", intent.getExtras().toString());

        if (present) {
            // Values are shown raw: temperature is in tenths of a degree Celsius and voltage in
            // millivolts, so 312 means 31.2 °C.
            activity.batteryTemperature.setText("" + temperature);
            activity.batteryTechnology.setText(label);
            activity.batteryVoltage.setText("" + voltage);
            String plugType;
            // Only AC and USB get names. Any other plug code, including wireless and not plugged,
            // shows "Unknown".
            if (plugState == BatteryManager.BATTERY_PLUGGED_AC) {
                plugType = "AC";
            } else if (plugState == BatteryManager.BATTERY_PLUGGED_USB) {
                plugType = "USB";
            } else {
                plugType = "Unknown";
            }
            activity.batteryPlugged.setText(plugType);

        } else {
            // No field is updated on this path, so the screen keeps whatever it showed before.
            Toast.makeText(activity.getApplicationContext(), "Data Not Found",
                    Toast.LENGTH_LONG).show();
        }

    }
}
