/*
 * Checks that tapping the policy text opens the policy view when a network is present. Without a
 * network it only shows a toast and starts nothing.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.appexit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VpnPolicyActivityTest {
    @Test
    public void policyTextOpensPolicyViewWhenConnected() {
        VpnPolicyActivity activity = Robolectric.buildActivity(VpnPolicyActivity.class).setup().get();
        activity.findViewById(R.id.text_policy).performClick();
        assertEquals(VpnPolicyViewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlinePolicyTextOnlyToasts() {
        Context app = RuntimeEnvironment.getApplication();
        // Removing the active network puts the screen on its offline path.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        VpnPolicyActivity activity = Robolectric.buildActivity(VpnPolicyActivity.class).setup().get();
        activity.findViewById(R.id.text_policy).performClick();
        assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        // Nothing is started after the toast.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
