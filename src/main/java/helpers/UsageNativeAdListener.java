package helpers;

import android.view.View;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.appusagechat.AppUsageActivity;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Receives the native ad loaded for the screen. The screen keeps no field for the ad, so an ad
 * that arrives after the screen has gone is released, and otherwise only the ad card is shown.
 */
public final class UsageNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final AppUsageActivity activity;

    public UsageNativeAdListener(AppUsageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        if (activity.cardView != null) {
            activity.cardView.setVisibility(View.VISIBLE);
        }
    }
}
