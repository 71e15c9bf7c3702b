package androidx.fragment.app;

import ads.ActivityLifecycleHelper;
import ads.BannerRequest;
import ads.BannerSize;

/**
 * The request start of b1_2 under the names the battery screens use.
 */
public final class AdViewSetup {
    public static BannerRequest.Builder prepare(ActivityLifecycleHelper adView, BannerSize adSize) {
        return new BannerRequest.Builder();
    }
}
