package adlisteners;

import android.view.View;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.activities.HomeButtonActivity;

import u4.b_2;

/**
 * Receives the native ad loaded for the home button screen and keeps it on the screen.
 */
public final class AdLoadedListener implements b_2.OnNativeAdLoadedListener {
    public final HomeButtonActivity activity;

    public AdLoadedListener(HomeButtonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(b_2 nativeAd) {
        // An ad that arrives after the screen has gone is released at once.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;
        if (activity.cardView != null) {
            activity.cardView.setVisibility(View.VISIBLE);
        }
    }
}
