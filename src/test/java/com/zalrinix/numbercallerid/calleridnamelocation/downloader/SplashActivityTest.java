/*
 * Robolectric tests of the splash screen's start-up, which asks the stub server (started once per
 * JVM by the class rule) for ad unit ids and a privacy URL. When online, the reply fills
 * SplashActivity's static fields and the start screen opens. When the connection is refused, the
 * start screen still opens but the fields stay null. With no active network, only a toast appears.
 * The fields are static and outlive each activity, so the tests null them before building the
 * splash; a value left by an earlier test could otherwise pass the checks.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.activities.StartMainActivity;

import java.net.ProxySelector;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /**
     * Polls for up to 10 s because the reply arrives on another thread. The one-element array lets
     * the lambda hand out the intent it read. After that it checks the target class and that the
     * splash is finishing.
     */
    private static Intent nextScreen(SplashActivity splash) {
        Intent[] next = new Intent[1];
        assertTrue(StubServerRule.idleUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null, 10000));
        assertEquals(StartMainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return next[0];
    }

    @Test
    public void onlineTakesThisAppsAdIdsAndPrivacyUrlThenOpensStartScreen() {
        SplashActivity.bannerAdUnitId = null;
        SplashActivity.privacyPolicyUrl = null;
        nextScreen(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals("ca-app-pub-3940256099942544/6300978111", SplashActivity.bannerAdUnitId);
        assertEquals("ca-app-pub-3940256099942544/1033173712", SplashActivity.interstitialAdUnitId);
        assertEquals("ca-app-pub-3940256099942544/2247696110", SplashActivity.nativeAdUnitId);
        assertEquals("ca-app-pub-3940256099942544/9257395921", SplashActivity.appOpenAdUnitId);
        assertEquals("http://localhost/privacy.html", SplashActivity.privacyPolicyUrl);
    }

    @Test
    public void failedRequestStillOpensStartScreenWithoutIds() {
        SplashActivity.bannerAdUnitId = null;
        SplashActivity.privacyPolicyUrl = null;
        // The default proxy selector is JVM-wide, so it is put back in finally; left in place it
        // would make every later request in the run fail to connect.
        ProxySelector saved = ProxySelector.getDefault();
        ProxySelector.setDefault(StubServerRule.REFUSING_PROXY);
        try {
            nextScreen(Robolectric.buildActivity(SplashActivity.class).setup().get());
        } finally {
            ProxySelector.setDefault(saved);
        }
        // The request never connected, so nothing filled the fields nulled above.
        assertNull(SplashActivity.bannerAdUnitId);
        assertNull(SplashActivity.privacyPolicyUrl);
    }

    @Test
    public void offlineOnlyToasts() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the device read as offline before the splash is built.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Internet Connection Required!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
