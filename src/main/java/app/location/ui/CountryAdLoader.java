/*
 * Builds a fresh banner AdView for CountryInformationActivity and stores it in the activity's
 * adManager field. It makes that view the only child of adContainer, sizes it as an anchored
 * adaptive banner for the current orientation, and starts the load. Each run replaces the previous
 * view and field value.
 */
package app.location.ui;

import android.util.DisplayMetrics;

import util.ScreenMetrics;
import androidx.fragment.app.AdViewSetup;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.SplashActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.location.CountryInformationActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public final class CountryAdLoader implements Runnable {
    public final CountryInformationActivity activity;

    @Override
    public final void run() {
        activity.adManager = new AdView(activity);
        activity.adManager.setAdUnitId(SplashActivity.rewardedAdUnitId);
        // Clearing first keeps a single ad view in the container when run is called more than
        // once.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.adManager);
        DisplayMetrics outMetrics = ScreenMetrics.getMetrics(activity.getWindowManager().getDefaultDisplay());
        // Width of the ad container, or the screen width while it is not laid out yet
        float density = outMetrics.density;
        float adWidthPixels = activity.adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // AdSize takes density-independent pixels: 1080 pixels at density 3.0 gives 360.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        AdRequest adRequest = new AdRequest(AdViewSetup.prepare(activity.adManager, adSize));
        // Start loading the ad with the request.
        activity.adManager.loadAd(adRequest);
    }

    public CountryAdLoader(CountryInformationActivity activity){
        this.activity=activity;
    }
}
