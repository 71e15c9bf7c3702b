/*
 * Robolectric tests drive SpeedTestActivity against a stub server that the class-wide
 * StubServerRule supplies. The open helper fakes Wi-Fi, connectivity and telephony state before
 * the activity is built through setup(), so each test starts from a chosen network state. Tests
 * then either wait with StubServerRule.idleUntil for background work such as the host lookup or a
 * full speed run, or call the progress callbacks directly and idle the main looper so the posted
 * UI updates run. Assertions read text views, ColorDrawable colours, the needle position and the
 * most recent AlertDialog or toast.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.StubServerRule;

import java.net.ProxySelector;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestActivityTest {
    /**
     * As a ClassRule it wraps the whole class, so all tests in this file share one stub server.
     */
    @ClassRule public static final StubServerRule SERVER = new StubServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a network state from two flags and then creates and resumes the activity. For
     * example, open(true, false) makes the connected Wi-Fi info the active network, while
     * open(false, false) leaves no active network at all, which the network error test relies on.
     * Only the Wi-Fi info is also registered by type; the mobile info is reachable only as the
     * active network.
     */
    private SpeedTestActivity open(boolean wifi, boolean mobileData) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkInfo wifiInfo = ShadowNetworkInfo.newInstance(wifi ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, wifi);
        NetworkInfo mobileInfo = ShadowNetworkInfo.newInstance(mobileData ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, mobileData);
        // Wi-Fi wins when both flags are set, so mobile data becomes the active network only when
        // Wi-Fi is off.
        shadowOf(cm).setActiveNetworkInfo(wifi ? wifiInfo : mobileData ? mobileInfo : null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifiInfo);
        app.getSystemService(WifiManager.class).setWifiEnabled(wifi);
        TelephonyManager tm = app.getSystemService(TelephonyManager.class);
        // Registers the same shadowed manager for the default data subscription, so a
        // per-subscription lookup returns an instance whose data-enabled flag is set on the next
        // line; the cellular-only test leaves this out to make that query fail.
        shadowOf(tm).setTelephonyManagerForSubscriptionId(SubscriptionManager.getDefaultDataSubscriptionId(), tm);
        shadowOf(tm).setDataEnabled(mobileData);
        return Robolectric.buildActivity(SpeedTestActivity.class, new Intent(app, SpeedTestActivity.class))
                .setup().get();
    }

    /**
     * Trims the text so that padding around a unit label or a number does not affect comparisons.
     */
    private static String text(SpeedTestActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString().trim();
    }

    /**
     * Casts the ImageView's drawable to ColorDrawable, so this throws ClassCastException if the
     * activity ever sets another drawable type on these icons.
     */
    private static int colour(SpeedTestActivity a, int id) {
        return ((ColorDrawable) ((ImageView) a.findViewById(id)).getDrawable()).getColor();
    }

    /**
     * Returns the shadow of the most recently created AlertDialog, which the tests use to read its
     * title and message.
     */
    private static ShadowAlertDialog dialog() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void testRunsPingDownloadAndUploadAgainstTheCountrysHost() {
        SpeedTestActivity a = open(true, false);
        // The country returned by the stub server resolves to the India host; the empty
        // hostAddress before the lookup is what the wait polls on.
        assertTrue(StubServerRule.idleUntil(() -> !a.hostAddress.isEmpty(), 10000));
        assertEquals("speedtest.india.test", a.hostAddress);
        TextView button = a.findViewById(R.id.buttonTest);
        assertEquals("Start Test", button.getText().toString());

        // While the run lasts the button shows the testing text and stays disabled, so waiting for
        // it to become enabled again is the completion signal.
        button.performClick();
        assertEquals(a.getString(R.string.testing), button.getText().toString());
        assertFalse(button.isEnabled());
        assertTrue(StubServerRule.idleUntil(button::isEnabled, 60000));
        assertEquals("Test Again", button.getText().toString());
        // The unit depends on the measured magnitude, so the test accepts any of the three labels
        // and only requires a positive number.
        List<String> units = Arrays.asList("bits/sec", "Kbps", "Mbps");
        assertTrue(units.contains(text(a, R.id.txt_dmb)));
        assertTrue(units.contains(text(a, R.id.txt_umb)));
        assertTrue(Double.parseDouble(text(a, R.id.textViewDownload)) > 0);
        assertTrue(Double.parseDouble(text(a, R.id.textViewUpload)) > 0);
        // After a full run the gauge needle is back at zero.
        assertEquals(0, a.speedGauge.value, 0);
    }

    @Test
    public void testSpeedsShowInBitsKbpsOrMbpsAndMoveTheNeedle() {
        SpeedTestActivity a = open(true, false);
        // Feeds the callback directly, with no network involved. Speeds are in bits per second:
        // 800 stays below 1000 and shows as "800.00 bits/sec", while 45,000 is divided down to
        // "45.00 Kbps". Each update is posted, so the main looper must be idled before reading.
        SpeedTestCallback download = new SpeedTestCallback(new SpeedTestActivity.DownloadTestTask(a));
        download.onProgress(3_000_000);
        download.onSpeedUpdate(800);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("800.00 bits/sec", text(a, R.id.textViewDownload) + " " + text(a, R.id.txt_dmb));
        download.onSpeedUpdate(45_000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("45.00 Kbps", text(a, R.id.textViewDownload) + " " + text(a, R.id.txt_dmb));

        // The upload shows its speed, not the bytes written so far.
        SpeedTestActivity.UploadTestTask.UploadProgressListener upload =
                new SpeedTestActivity.UploadTestTask(a).new UploadProgressListener();
        // 2,500,000 bits/sec shows as "2.50 Mbps" and sets the gauge to 2.5, so the gauge is
        // scaled in Mbps. The later onProgress with a byte count must not overwrite that speed.
        upload.onSpeedUpdate(2_500_000);
        upload.onProgress(4_194_304);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2.50 Mbps", text(a, R.id.textViewUpload) + " " + text(a, R.id.txt_umb));
        assertEquals(2.5, a.speedGauge.value, 1e-9);
    }

    @Test
    public void testFiftyMbpsOrMoreSendsTheNeedleToTheTopMark() {
        SpeedTestActivity a = open(true, false);
        // 80,000,000 bits/sec is 80 Mbps, above the dial's top mark of 50, so the needle has to
        // stop there.
        new SpeedTestActivity.UploadTestTask(a).new UploadProgressListener().onSpeedUpdate(80_000_000);
        shadowOf(Looper.getMainLooper()).idle();
        SpeedGauge gauge = a.speedGauge;
        float[] needleEnd = new float[1];
        // The bitmap is sized from the gauge's laid-out width and height. The overridden drawLine
        // keeps only the end x of each call, so after draw returns it holds the last line's end.
        gauge.draw(new Canvas(Bitmap.createBitmap(gauge.getWidth(), gauge.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                needleEnd[0] = stopX; // the needle is the last line drawn
            }
        });
        // The "50" mark is at the right end of the dial, 50 px in from the edge.
        assertEquals(gauge.getWidth() - 50, needleEnd[0], 1);
    }

    @Test
    public void testOnlyCellularWhileTheMobileDataQueryFailsStillFindsTheHost() {
        // No telephony for the data subscription is set up, so the mobile data query throws.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // The mobile info is both active and registered by type, and Wi-Fi is registered as
        // disconnected, so cellular is the only available network.
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, true);
        shadowOf(cm).setActiveNetworkInfo(mobile);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, false));
        SpeedTestActivity a = Robolectric.buildActivity(SpeedTestActivity.class,
                new Intent(app, SpeedTestActivity.class)).setup().get();
        // No error dialog may appear even though the mobile data query fails, and the host lookup
        // must still complete.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(StubServerRule.idleUntil(() -> !a.hostAddress.isEmpty(), 10000));
    }

    @Test
    public void testHostIsTheStringNamedAfterTheCountryElseOther() {
        SpeedTestActivity a = open(true, false);
        // A country with a matching host entry gets its own host, and a country without one falls
        // back to the "other" host.
        a.loadHostForCountry("United Kingdom");
        assertEquals("speedtest.unitedkingdom.test", a.hostAddress);
        a.loadHostForCountry("Guinea-Bissau");
        assertEquals("speedtest.other.test", a.hostAddress);
    }

    @Test
    public void testCellularWithoutMobileDataShowsCellularErrorThenWifiSwitchesBack() {
        // With Wi-Fi on and mobile data off, tapping cellular still marks cellular as selected by
        // its icon colours, active marker and label colour, and also shows the Cellular Error
        // dialog.
        SpeedTestActivity a = open(true, false);
        a.findViewById(R.id.lin_mob).performClick();
        assertEquals("Cellular Error", dialog().getTitle().toString());
        assertEquals(0xFF66BB6A, colour(a, R.id.img_mob));
        assertEquals(0xFF90A4AE, colour(a, R.id.img_wifi));
        assertEquals(View.VISIBLE, a.findViewById(R.id.img_mob_active).getVisibility());
        assertEquals(0xFF4D4D4D, ((TextView) a.findViewById(R.id.txt_mob_test)).getCurrentTextColor());

        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        a.findViewById(R.id.lin_wifi).performClick();
        // Switching back to Wi-Fi creates no new dialog; the latest dialog is still the cellular
        // one.
        assertEquals(shown, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0xFFA1887F, colour(a, R.id.img_mob));
        assertEquals(0xFF29B6F6, colour(a, R.id.img_wifi));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.img_mob_active).getVisibility());
        assertEquals(0xFF4D4D4D, ((TextView) a.findViewById(R.id.txt_wifi_test)).getCurrentTextColor());
    }

    @Test
    public void testWifiWhileOffAsksToOpenItAndCellularTurnsItOffAgain() {
        // Wi-Fi is off and mobile data is on. Tapping Wi-Fi asks first; the positive button turns
        // Wi-Fi on and shows a "Connecting Wifi" dialog that has closed after three seconds of
        // looper time.
        SpeedTestActivity a = open(false, true);
        WifiManager wifi = app.getSystemService(WifiManager.class);
        a.findViewById(R.id.lin_wifi).performClick();
        assertEquals("Do you need to open wifi ?", dialog().getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wifi.isWifiEnabled());
        assertEquals("Connecting Wifi", dialog().getTitle().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        a.findViewById(R.id.lin_mob).performClick();
        // Choosing cellular turns Wi-Fi off again and shows its own connecting dialog.
        assertFalse(wifi.isWifiEnabled());
        assertEquals("Connecting Cellular", dialog().getTitle().toString());
    }

    @Test
    public void testNoWifiAndNoMobileDataShowsNetworkErrorAndOkCloses() {
        // With no active network, the Network Error dialog appears during setup, its neutral
        // button finishes the activity, and no host is ever looked up.
        SpeedTestActivity a = open(false, false);
        assertEquals("Network Error", dialog().getTitle().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        assertEquals("", a.hostAddress);
    }

    @Test
    public void testCountryRequestErrorShowsItsMessage() {
        // The default ProxySelector is JVM-wide. REFUSING_PROXY makes the country request fail
        // with a ConnectException whose text reaches a toast, and restoring the saved selector in
        // finally keeps later tests able to reach the shared stub server.
        ProxySelector saved = ProxySelector.getDefault();
        ProxySelector.setDefault(StubServerRule.REFUSING_PROXY);
        try {
            SpeedTestActivity a = open(true, false);
            assertTrue(StubServerRule.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
            assertTrue(ShadowToast.getTextOfLatestToast().contains("ConnectException"));
            assertEquals("", a.hostAddress);
        } finally {
            ProxySelector.setDefault(saved);
        }
    }
}
