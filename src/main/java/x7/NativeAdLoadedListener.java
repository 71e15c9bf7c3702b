package x7;

import android.view.View;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.activities.MobileToolsActivity;

import u4.b_2;

/**
 * Receives the native ad loaded for the mobile tools screen and keeps it on the screen.
 */
public final class NativeAdLoadedListener implements b_2.OnNativeAdLoadedListener {
    public final MobileToolsActivity activity;

    public NativeAdLoadedListener(MobileToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(b_2 nativeAd) {
        // An ad that arrives after the screen has gone is released at once.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            nativeAd.a();
            return;
        }
        if (activity.nativeAd != null) {
            activity.nativeAd.a();
        }
        activity.nativeAd = nativeAd;
        if (activity.cardView != null) {
            activity.cardView.setVisibility(View.VISIBLE);
        }
    }
}
