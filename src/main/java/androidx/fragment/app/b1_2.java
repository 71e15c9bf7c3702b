package androidx.fragment.app;

import ads.ActivityLifecycleHelper;
import ads.AdRequest;

import g4.g_2;

/**
 * Starts the request builder for a banner; the view and its size come as the callers pass them.
 */
public final class b1_2 {
    public static AdRequest.AdRequestBuilder d(ActivityLifecycleHelper adView, g_2 adSize) {
        return new AdRequest.AdRequestBuilder();
    }
}
