/*
 * Checks the exit screen: a grid of other apps loaded through the stub server, and a tap on one
 * opening its store page. It also checks the privacy, rate, no and yes buttons. The offline test
 * removes the active network, so the grid stays empty while the buttons still lead on.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.appexit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.StubServerRule;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.activities.StartMainActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VpnExitActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private static String name(View cell) {
        return ((TextView) cell.findViewById(R.id.txt_more_app_name)).getText().toString();
    }

    @Test
    public void gridShowsOtherAppsAndTapOpensTheirStorePage() {
        VpnExitActivity activity = Robolectric.buildActivity(VpnExitActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.grid_More_Apps);
        // Waits for all three cells and for the third cell's icon, so the test does not pass on
        // the cell count alone before the icon is there.
        assertTrue(StubServerRule.idleUntil(() -> grid.getChildCount() == 3
                && ((ImageView) grid.getChildAt(2).findViewById(R.id.img_more_app_icon)).getDrawable() != null, 10000));
        // Cells are keyed by their shown name, so the test does not depend on grid order.
        Map<String, View> cells = new HashMap<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            cells.put(name(grid.getChildAt(i)), grid.getChildAt(i));
        }
        assertEquals(Set.of("Flashlight", "QR Scanner", "Unit Converter"), cells.keySet());
        cells.get("QR Scanner").performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The store page opens as a VIEW intent on a market URI naming the tapped app's package.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.qrscanner"), store.getData());
    }

    @Test
    public void offlineListsNothingAndButtonsStillLeadOn() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the screen take its offline path.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        VpnExitActivity activity = Robolectric.buildActivity(VpnExitActivity.class).setup().get();
        // Idling runs any posted loading work, so an empty grid here means nothing was listed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((GridView) activity.findViewById(R.id.grid_More_Apps)).getChildCount());

        activity.findViewById(R.id.btnPrivacy).performClick();
        assertEquals(VpnPolicyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btnRate).performClick();
        // Rate opens the store page of this app's own package.
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()),
                shadowOf(activity).getNextStartedActivity().getData());
        activity.findViewById(R.id.btnNo).performClick();
        assertEquals(StartMainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // No leads to the start screen and finishes this one.
        assertTrue(activity.isFinishing());

        // A fresh screen is built because the previous one is already finishing; Yes only finishes
        // it.
        VpnExitActivity leaving = Robolectric.buildActivity(VpnExitActivity.class).setup().get();
        leaving.findViewById(R.id.btnYes).performClick();
        assertTrue(leaving.isFinishing());
    }
}
