/*
 * Robolectric tests for the home button screen. open() sets the emulated GPS provider on or off,
 * launches the screen through its manifest entry and drops anything setup started, so each test
 * reads only the intents its own clicks start. One test pairs each of six buttons with the screen
 * it opens. The other checks the GPS-off path, which goes through a dialog to the location
 * settings.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.bankbalancechecker.BankDetailsActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.location.FindDestinationActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.location.TrafficFinderActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.searchcodes.SearchCodeActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.showlivelocation.LiveLocationActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.speedtest.SpeedTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NewHomeButtonActivityTest {
    private NewHomeButtonActivity open(boolean gps) {
        Context app = RuntimeEnvironment.getApplication();
        // The provider flag is set before the screen is built and stays for the whole test: true
        // gives the normal launch path, false the settings dialog path.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        Intent intent = new Intent().setClassName(app, NewHomeButtonActivity.class.getName());
        // Checks that the manifest declares the screen, so the explicit intent resolves before the
        // screen is built.
        assertNotNull(app.getPackageManager().resolveActivity(intent, 0));
        NewHomeButtonActivity activity = Robolectric.buildActivity(NewHomeButtonActivity.class, intent).setup().get();
        // Launches made during setup are discarded, so the first read after a click returns that
        // click's intent.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    @Test
    public void eachButtonOpensItsScreen() {
        NewHomeButtonActivity activity = open(true);
        // ids and screens are parallel arrays: index i pairs a button with the activity it must
        // open, e.g. index 2 pairs the network speed button with SpeedTestActivity.
        int[] ids = {R.id.btn_search_codes_new, R.id.btn_live_location_new, R.id.btn_network_speed_new,
                R.id.btn_bank_information_new, R.id.btn_find_my_location_new, R.id.btn_traffic_finder_new};
        Class<?>[] screens = {SearchCodeActivity.class, LiveLocationActivity.class, SpeedTestActivity.class,
                BankDetailsActivity.class, FindDestinationActivity.class, TrafficFinderActivity.class};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Only the speed test launch must also carry FLAG_ACTIVITY_CLEAR_TOP; the masked value
            // is nonzero whenever that bit is set alongside others.
            if (ids[i] == R.id.btn_network_speed_new) {
                assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            }
        }
    }

    @Test
    public void withoutGpsTheLocationButtonsOfferLocationSettings() {
        NewHomeButtonActivity activity = open(false);
        // Only the search codes and live location buttons are checked: with GPS off, each must
        // start nothing and show the no_gps dialog instead.
        for (int id : new int[]{R.id.btn_search_codes_new, R.id.btn_live_location_new}) {
            activity.findViewById(id).performClick();
            assertNull(shadowOf(activity).getNextStartedActivity());
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(activity.getString(R.string.no_gps), shadowOf(dialog).getMessage().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The positive button's handler runs through the main looper, so the looper is drained
            // before the settings launch is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        }
    }
}
