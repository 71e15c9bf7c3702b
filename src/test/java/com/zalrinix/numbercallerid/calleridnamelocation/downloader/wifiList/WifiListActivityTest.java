/*
 * Robolectric tests for WifiListActivity feed scan results to the shadowed WifiManager, build the
 * activity, and inspect the rows produced by the list's adapter. One test checks how each result
 * is ordered, named and described; one checks the fine-location request and the refill after it is
 * granted; and one checks the searching text shown when there are no results.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.wifiList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowScanResult;

@RunWith(RobolectricTestRunner.class)
public class WifiListActivityTest {
    /**
     * The scan results must be in place before setup(), because the activity reads them while it
     * starts.
     */
    private WifiListActivity open(List<ScanResult> results) {
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE))
                .setScanResults(results);
        return Robolectric.buildActivity(WifiListActivity.class, new Intent()).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsOneScanStrongestFirst() {
        // The results are listed in the expected order of -45, -60 and -75 dBm, strongest first.
        // Surrounding quotes are stripped from an SSID, and the BSSID is upper-cased in brackets.
        // Frequencies map to channels 2437 to 6, 2484 to 14 and 5180 to 36. The capabilities give
        // WPA2, WPA-EAP or Open, and the signal bar reads 100, 80 or 50.
        WifiListActivity activity = open(Arrays.asList(
                ShadowScanResult.newInstance("Home", "aa:bb:cc:dd:ee:01", "[WPA2-PSK-CCMP][ESS]", -60, 2437),
                ShadowScanResult.newInstance("\"Cafe\"", "aa:bb:cc:dd:ee:02", "[ESS]", -75, 5180),
                ShadowScanResult.newInstance("Lab", "aa:bb:cc:dd:ee:03", "[WPA-EAP-CCMP]", -45, 2484)));
        assertEquals(View.GONE, activity.findViewById(R.id.txtSearchWifi).getVisibility());
        RecyclerView list = activity.findViewById(R.id.rcWifiList);
        assertEquals(3, list.getCount());
        String[][] rows = {
                {"Lab [AA:BB:CC:DD:EE:03]", "Frequency:  2484 MHz", "Channel:  14", "Security:  WPA-EAP", "100%", "-45 dBm"},
                {"Home [AA:BB:CC:DD:EE:01]", "Frequency:  2437 MHz", "Channel:  6", "Security:  WPA2", "80%", "-60 dBm"},
                {"Cafe [AA:BB:CC:DD:EE:02]", "Frequency:  5180 MHz", "Channel:  36", "Security:  Open", "50%", "-75 dBm"}};
        int[] ids = {R.id.txtNetworkName, R.id.txtFrequency, R.id.txtFrequencyValue, R.id.txtSecurity,
                R.id.txtSecurityValue, R.id.txtSignalStrength};
        for (int r = 0; r < rows.length; r++) {
            // Each row view is built straight from the adapter at position r, without scrolling.
            View row = list.getAdapter().getView(r, null, list);
            for (int i = 0; i < ids.length; i++) {
                assertEquals(rows[r][i], text(row, ids[i]));
            }
            // The progress bar must equal the percentage shown in the row text.
            assertEquals(Integer.parseInt(rows[r][4].replace("%", "")),
                    ((ProgressBar) row.findViewById(R.id.pbSignalStrength)).getProgress());
        }
    }

    @Test
    public void asksForFineLocationAndListsTheScanOnceGranted() {
        // Without fine location the device hands out no scan results.
        ActivityController<WifiListActivity> screen = Robolectric.buildActivity(WifiListActivity.class, new Intent()).setup();
        // Setup requests permissions, and the first requested one must be fine location.
        String[] asked = shadowOf(screen.get()).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setScanResults(
                Collections.singletonList(ShadowScanResult.newInstance("Home", "aa:bb:cc:dd:ee:01", "[ESS]", -60, 2437)));
        // A zero-filled array means every permission in it was granted, because PERMISSION_GRANTED
        // is 0; idling then lets the rescan fill the list.
        screen.get().onRequestPermissionsResult(1, asked, new int[asked.length]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((RecyclerView) screen.get().findViewById(R.id.rcWifiList)).getCount());
    }

    @Test
    public void noResultShowsTheSearchingText() {
        // With no results, the searching text stays visible and the list has no rows.
        WifiListActivity activity = open(Collections.emptyList());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtSearchWifi).getVisibility());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rcWifiList)).getCount());
    }
}
