/*
 * Builds a fresh banner ad view for the audio information screen, swaps it into the screen's ad
 * container and requests an ad sized to that container. The new view is written into
 * activity.adView, so this runnable and the activity share that field, and each run replaces the
 * previous view.
 */
package app.batteryinfo;

import android.util.DisplayMetrics;
import android.view.Display;

import androidx.fragment.app.AdViewSetup;
import util.ScreenMetrics;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.SplashActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.systeminformation.AudioInformationActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public final class AdBannerLoader implements Runnable {
    public final AudioInformationActivity activity;

    public AdBannerLoader(AudioInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.adView = new AdView(activity);
        activity.adView.setAdUnitId(SplashActivity.rewardedAdUnitId);
        // Clearing the container first keeps exactly one ad view inside it when this runs more
        // than once.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.adView);
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = ScreenMetrics.getMetrics(display);
        float density = outMetrics.density;
        float adWidthPixels = activity.adContainer.getWidth();
        // A container that has not been laid out yet reports width 0, so the screen width is used
        // instead and the ad still gets a usable size.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // The ad size API takes dp: 1080 px at density 2.75 gives 392.7, which is truncated to
        // 392.
        int adWidth = (int) (adWidthPixels / density);
        com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getInlineAdaptiveBannerAdSize(adWidth, 140);
        AdRequest.Builder _builder = AdViewSetup.prepare(activity.adView, adSize);
        AdRequest request = new AdRequest(_builder);
        activity.adView.loadAd(request);
    }
}
