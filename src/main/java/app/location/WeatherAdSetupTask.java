/*
 * Places a new banner AdView, kept in the weather activity's adLifecycleController field, into
 * adViewContainer after clearing the container, so repeated runs never leave two banners. The ad
 * width in dp comes from the container, or from the whole display while the container is still 0
 * px wide. The adaptive anchored size for that width and the current orientation is used for the
 * request that AdViewSetup.prepare builds and loadAd sends.
 */
package app.location;

import android.util.DisplayMetrics;

import util.ScreenMetrics;
import androidx.fragment.app.AdViewSetup;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.SplashActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities.WeatherInformationActivity;

// Ad setup task for the weather information screen
public final class WeatherAdSetupTask implements Runnable {
    public final WeatherInformationActivity activity;

    public WeatherAdSetupTask(WeatherInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Initialize ad view
        activity.adLifecycleController = new com.google.android.gms.ads.AdView(activity);
        activity.adLifecycleController.setAdUnitId(SplashActivity.bannerAdUnitId);

        // Prepare layout
        activity.adViewContainer.removeAllViews();
        activity.adViewContainer.addView(activity.adLifecycleController);

        // Calculation of ad dimensions
        DisplayMetrics density = ScreenMetrics.getMetrics(activity.getWindowManager().getDefaultDisplay());
        float adWidthPixels = activity.adViewContainer.getWidth();
        if (adWidthPixels == 0.0f) {
            adWidthPixels = density.widthPixels;
        }
        // Pixels divided by the density scale, truncated to an int: 1440 px at 3.5 gives 411 dp.
        int adViewWidth = (int) (adWidthPixels / density.density);
        com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adViewWidth);

        // Load banner view
        com.google.android.gms.ads.AdRequest.Builder requestBuilder = AdViewSetup.prepare(activity.adLifecycleController, adSize);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest(requestBuilder);
        activity.adLifecycleController.loadAd(adRequest);
    }
}
