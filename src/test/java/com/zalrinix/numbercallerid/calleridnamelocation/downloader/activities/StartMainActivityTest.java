/*
 * Robolectric tests for the start screen's buttons and its back handling. start() builds a fresh
 * screen, and click() presses a view and returns the next intent the screen launched, or null if
 * it launched none. The tests cover online and offline launches, the store rating link with its
 * web fallback, the share chooser, and the exit dialog on back. store holds the store path suffix
 * that the rate, fallback and share checks all share.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.appexit.VpnPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartMainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built from the app's own package name, so the rate and share links are checked against the
     * real id rather than a fixed string.
     */
    private final String store = "details?id=" + app.getPackageName();

    private static StartMainActivity start() {
        return Robolectric.buildActivity(StartMainActivity.class).setup().get();
    }

    private static Intent click(StartMainActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns null when the click started nothing, which the offline test relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startAndPrivacyOpenTheirScreensWhenOnline() {
        StartMainActivity activity = start();
        assertEquals(HomeButtonActivity.class.getName(), click(activity, R.id.btn_start).getComponent().getClassName());
        assertEquals(VpnPolicyActivity.class.getName(),
                click(activity, R.id.btn_privacy_policy).getComponent().getClassName());
    }

    @Test
    public void offlineStartAndPrivacyOnlyToast() {
        // A null active network makes the device appear offline; it is set before the screen is
        // built and holds for both clicks.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        StartMainActivity activity = start();
        assertNull(click(activity, R.id.btn_start));
        // The two buttons show different toast texts, so each text is checked right after its own
        // click.
        assertEquals("Internet Connection Required!", ShadowToast.getTextOfLatestToast());
        assertNull(click(activity, R.id.btn_privacy_policy));
        assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOpensStoreAppPage() {
        Intent rate = click(start(), R.id.btn_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://" + store), rate.getData());
    }

    @Test
    public void rateFallsBackToWebPageWhenNoStoreAppAnswers() {
        Uri web = Uri.parse("https://play.google.com/store/apps/" + store);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // With activity checks on, only intents that some activity answers can start; no store app
        // is registered, so the click must end with the web page intent registered above.
        shadowOf(app).checkActivities(true);
        assertEquals(web, click(start(), R.id.btn_rate).getData());
    }

    @Test
    public void shareSendsChooserWithAppNameAndStoreLink() {
        StartMainActivity activity = start();
        Intent chooser = click(activity, R.id.btn_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent travels inside the chooser as EXTRA_INTENT; its text only has to contain
        // the store link, not equal it.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/" + store));
    }

    @Test
    public void backShowsExitDialogWhoseNoStaysAndYesCloses() {
        StartMainActivity activity = start();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No must close the dialog and leave the screen running. A second back press then opens a
        // new dialog, and Yes closes it and finishes the screen.
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnYes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
