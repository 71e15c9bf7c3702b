/*
 * Robolectric tests of the home screen's buttons and gates. open() sets the GPS provider, the
 * usage-stats app-op and the overlay permission, builds the activity, and drops the intents
 * started during creation, so click() returns only what a button started, or null. The tests cover
 * where each of the ten buttons leads and what the closed GPS, usage and network gates do instead.
 * They also cover the permission, write-settings and overlay requests made at creation, the result
 * passed on for request 3, and the shared back-press counter.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;

import util.AppGlobals;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.appusagechat.AppUsageActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.appusagechat.DirectChatActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.bankbalancechecker.BankDetailsActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.searchcodes.SearchCodeActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.showlivelocation.LiveLocationActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.simcardinformation.SimDetailsActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.speedtest.SpeedTestActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.systeminformation.SystemDetailsActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.wifiList.WifiListActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeButtonActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private HomeButtonActivity open(boolean gps, int usageMode) {
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), usageMode);
        ShadowSettings.setCanDrawOverlays(true);
        HomeButtonActivity activity = Robolectric.buildActivity(HomeButtonActivity.class, new Intent()).setup().get();
        // Creation may start settings or permission screens; clearing them keeps those from being
        // read as a button's result.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    private Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachButtonOpensItsScreen() {
        HomeButtonActivity activity = open(true, AppOpsManager.MODE_ALLOWED);
        // ids and screens pair by index; only the network speed screen is also checked for
        // FLAG_ACTIVITY_CLEAR_TOP.
        int[] ids = {R.id.btn_search_codes, R.id.btn_live_location, R.id.btn_mobile_tools, R.id.btn_app_usage,
                R.id.btn_direct_chat, R.id.btn_wifi_information, R.id.btn_network_speed, R.id.btn_sim_information,
                R.id.btn_bank_information, R.id.btn_system_information};
        Class<?>[] screens = {SearchCodeActivity.class, LiveLocationActivity.class, MobileToolsActivity.class,
                AppUsageActivity.class, DirectChatActivity.class, WifiListActivity.class, SpeedTestActivity.class,
                SimDetailsActivity.class, BankDetailsActivity.class, SystemDetailsActivity.class};
        for (int i = 0; i < ids.length; i++) {
            Intent started = click(activity, ids[i]);
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            if (ids[i] == R.id.btn_network_speed) {
                assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            }
        }
    }

    @Test
    public void closedGatesOfferSettingsOrToast() {
        // With GPS off and usage access ignored, the search-codes and live-location buttons start
        // nothing and show the no_gps dialog instead, whose positive button opens the location
        // source settings.
        HomeButtonActivity activity = open(false, AppOpsManager.MODE_IGNORED);
        for (int id : new int[]{R.id.btn_search_codes, R.id.btn_live_location}) {
            assertNull(click(activity, id));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(activity.getString(R.string.no_gps), shadowOf(dialog).getMessage().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The looper is idled so that work the button posts has run before the started intent
            // is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        }
        // Without usage access, the app-usage button opens the usage access settings instead of
        // its own screen.
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", click(activity, R.id.btn_app_usage).getAction());
        // The network is removed only now, after the other checks; the mobile-tools button then
        // shows the toast and starts nothing.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(click(activity, R.id.btn_mobile_tools));
        assertEquals("Internet Connection Required!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createAsksForPermissionsWriteSettingsAndOverlayUntilGiven() {
        // Overlays are denied and write-settings is ignored, so creation asks for all three: the
        // runtime permissions with code 100, the write-settings screen for this package, and the
        // overlay screen for result 5469.
        ShadowSettings.setCanDrawOverlays(false);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        HomeButtonActivity activity = Robolectric.buildActivity(HomeButtonActivity.class, new Intent()).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertArrayEquals(activity.permissions, request.requestedPermissions);
        List<String> actions = new ArrayList<>();
        // Every started intent is drained as "action data", since the write-settings screen need
        // not be the next one; on failure the list is printed as the message.
        for (Intent started; (started = shadow.getNextStartedActivity()) != null; ) {
            actions.add(started.getAction() + " " + started.getDataString());
        }
        assertTrue(actions.toString(), actions.contains(Settings.ACTION_MANAGE_WRITE_SETTINGS + " package:" + app.getPackageName()));
        Intent overlay = overlayRequest(shadow);
        // A cancelled result while overlays are still denied makes the screen ask again; once they
        // are allowed, the same result starts no new request.
        shadow.receiveResult(overlay, Activity.RESULT_CANCELED, null);
        assertNotNull(overlayRequest(shadow));
        ShadowSettings.setCanDrawOverlays(true);
        shadow.receiveResult(overlay, Activity.RESULT_CANCELED, null);
        assertNull(overlayRequest(shadow));
    }

    /** The overlay-permission screen started for result 5469 since the last call, if any. */
    private static Intent overlayRequest(ShadowActivity shadow) {
        Intent found = null;
        // All queued for-result starts are read, so a later match replaces an earlier one and the
        // queue is empty for the next call.
        for (ShadowActivity.IntentForResult r; (r = shadow.getNextStartedActivityForResult()) != null; ) {
            if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(r.intent.getAction()) && r.requestCode == 5469) {
                found = r.intent;
            }
        }
        return found;
    }

    @Test
    public void resultOkForRequest3IsPassedOnAndScreenCloses() {
        HomeButtonActivity activity = open(true, AppOpsManager.MODE_ALLOWED);
        // Called directly: an OK result for request 3 becomes this activity's own result code and
        // the activity finishes.
        activity.onActivityResult(3, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backPressesCountInTheSharedCounter() {
        // The counter is static and shared between screens, so it is zeroed first. It goes from 0
        // to 1 on the first press and back to 0 on the second, and each press finishes its screen.
        AppGlobals.backPressCount = 0;
        HomeButtonActivity first = open(true, AppOpsManager.MODE_ALLOWED);
        first.findViewById(R.id.back).performClick();
        assertTrue(first.isFinishing());
        assertEquals(1, AppGlobals.backPressCount);
        HomeButtonActivity second = open(true, AppOpsManager.MODE_ALLOWED);
        second.onBackPressed();
        assertTrue(second.isFinishing());
        assertEquals(0, AppGlobals.backPressCount);
    }
}
