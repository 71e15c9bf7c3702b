package wifiscan;

import android.util.DisplayMetrics;

import util.ScreenMetrics;
import androidx.fragment.app.AdViewSetup;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.SplashActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.wifiList.WifiListActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

/**
 * Puts a new ad view into the screen's ad container and loads an ad sized to the container's
 * width.
 */
public final class AdLoadTask implements Runnable {
    public final WifiListActivity activity;

    public AdLoadTask(WifiListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adView = new AdView(activity);
        activity.adView.setAdUnitId(SplashActivity.rewardedAdUnitId);
        // Old views are cleared first so the container only holds the newest ad view.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.adView);

        DisplayMetrics metrics = ScreenMetrics.getMetrics(activity.getWindowManager().getDefaultDisplay());
        float adWidthPixels = activity.adContainer.getWidth();
        // Width is 0 before layout, so the full screen width is used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = metrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / metrics.density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

        AdRequest.Builder requestBuilder = AdViewSetup.prepare(activity.adView, adSize);
        activity.adView.loadAd(new AdRequest(requestBuilder));
    }
}
