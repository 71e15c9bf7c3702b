/*
 * Builds a new banner AdView for FindDestinationActivity and puts it in the activity's adManager
 * field and, alone, in adContainer. It loads an inline adaptive banner sized from the container
 * width. Unlike CountryAdLoader, the size here is inline with a height cap rather than an
 * orientation-anchored size.
 */
package app.location.ui;

import android.util.DisplayMetrics;

import util.ScreenMetrics;
import androidx.fragment.app.AdViewSetup;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.SplashActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.location.FindDestinationActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public final class FindDestinationAdLoader implements Runnable {
    public final FindDestinationActivity activity;

    public FindDestinationAdLoader(FindDestinationActivity activity){
        this.activity=activity;
    }

    @Override
    public final void run() {
        activity.adManager = new AdView(activity);
        activity.adManager.setAdUnitId(SplashActivity.rewardedAdUnitId);
        // Clearing first leaves only the new view in the container on repeated runs.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.adManager);
        DisplayMetrics outMetrics = ScreenMetrics.getMetrics(activity.getWindowManager().getDefaultDisplay());
        // Width of the ad container, or the screen width while it is not laid out yet
        float density = outMetrics.density;
        float adWidthPixels = activity.adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Converts pixels to dp; 720 pixels at density 2.0 gives 360.
        int adWidth = (int) (adWidthPixels / density);
        // The second argument caps the banner height at 140 dp.
        AdSize adSize = AdSize.getInlineAdaptiveBannerAdSize(adWidth, 140);
        AdRequest adRequest = new AdRequest(AdViewSetup.prepare(activity.adManager, adSize));
        // Start loading the ad with the request.
        activity.adManager.loadAd(adRequest);
    }
}
