package homeads;

import android.view.View;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.activities.MobileToolsActivity;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Receives the native ad loaded for the mobile tools screen and keeps it on the screen.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final MobileToolsActivity activity;

    public NativeAdLoadedListener(MobileToolsActivity activity) {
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
