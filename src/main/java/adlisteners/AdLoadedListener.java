package adlisteners;

import android.view.View;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.activities.HomeButtonActivity;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Receives the native ad loaded for the home button screen and keeps it on the screen.
 */
public final class AdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final HomeButtonActivity activity;

    public AdLoadedListener(HomeButtonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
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
