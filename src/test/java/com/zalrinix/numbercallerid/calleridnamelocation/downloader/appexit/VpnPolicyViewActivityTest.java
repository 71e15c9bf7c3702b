/*
 * Checks that the policy view loads the URL held in SplashActivity.privacyPolicyUrl into its
 * WebView when online. When no network is active, it only shows a toast. The static field is set
 * before each build, so its value here does not depend on what another test left in it.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.appexit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VpnPolicyViewActivityTest {
    /**
     * Any URL works here, since the shadowed WebView records the URL it is asked to load and
     * fetches nothing.
     */
    private static final String POLICY = "http://localhost/privacy.html";

    @Test
    public void loadsPrivacyPolicyUrlWhenConnected() {
        SplashActivity.privacyPolicyUrl = POLICY;
        VpnPolicyViewActivity activity = Robolectric.buildActivity(VpnPolicyViewActivity.class).setup().get();
        assertEquals(POLICY, shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void offlineOnlyToasts() {
        SplashActivity.privacyPolicyUrl = POLICY;
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        VpnPolicyViewActivity activity = Robolectric.buildActivity(VpnPolicyViewActivity.class).setup().get();
        assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        // No URL was handed to the WebView.
        assertNull(shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
