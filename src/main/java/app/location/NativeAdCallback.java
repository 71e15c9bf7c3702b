package app.location;

import android.view.View;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities.AltimeterMainActivity;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Receives the native ad loaded for the screen. The screen keeps no field for the ad, so an ad
 * that arrives after the screen has gone is released, and otherwise only the ad card is shown.
 */
public final class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public final AltimeterMainActivity activity;

    public NativeAdCallback(AltimeterMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        if (activity.adCard != null) {
            activity.adCard.setVisibility(View.VISIBLE);
        }
    }
}
