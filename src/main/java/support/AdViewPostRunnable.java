package support;

import android.util.DisplayMetrics;

import util.ScreenMetrics;
import androidx.fragment.app.AdViewSetup;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.SplashActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.speedtest.SpeedTestActivity;

/**
 * Puts a new banner view into the screen's ad container and loads a banner as wide as the
 * container.
 */
public final class AdViewPostRunnable implements Runnable {
    public final SpeedTestActivity activity;

    public AdViewPostRunnable(SpeedTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adView = new com.google.android.gms.ads.AdView(activity);
        // The unit id is read from SplashActivity's static field when this runs.
        activity.adView.setAdUnitId(SplashActivity.bannerAdUnitId);

        // Clearing first leaves exactly one banner view in the container.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.adView);

        DisplayMetrics metrics = ScreenMetrics.getMetrics(activity.getWindowManager().getDefaultDisplay());
        float adWidthPixels = activity.adContainer.getWidth();
        // Before layout the container is 0 wide, so the display width stands in.
        if (adWidthPixels == 0.0f) {
            adWidthPixels = metrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / metrics.density);
        com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

        com.google.android.gms.ads.AdRequest.Builder requestBuilder = AdViewSetup.prepare(activity.adView, adSize);
        activity.adView.loadAd(new com.google.android.gms.ads.AdRequest(requestBuilder));
    }
}
