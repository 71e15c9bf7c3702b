/*
 * Creates a banner AdView for the sensor information activity, stores it in adLifecycleController,
 * and makes it the only child of adViewContainer. The banner is sized from the container's width
 * in dp, or from the screen width when the container has no width yet. An anchored adaptive size
 * for the current orientation is then requested, and an ad request built by AdViewSetup.prepare
 * from the view and that size is loaded.
 */
package app.location;

import android.util.DisplayMetrics;

import util.ScreenMetrics;
import androidx.fragment.app.AdViewSetup;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.SplashActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities.SensorInformationActivity;

// Ad setup task for the sensor information screen
public final class SensorAdSetupTask implements Runnable {
    public final SensorInformationActivity activity;

    public SensorAdSetupTask(SensorInformationActivity activity) {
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
        // Before layout the container reports 0 px, so the display width in pixels stands in.
        if (adWidthPixels == 0.0f) {
            adWidthPixels = density.widthPixels;
        }
        // Dividing by density converts to dp, and the cast truncates: 720 px at 2.0 gives 360 dp.
        int adViewWidth = (int) (adWidthPixels / density.density);
        com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adViewWidth);

        // Load banner view
        com.google.android.gms.ads.AdRequest.Builder requestBuilder = AdViewSetup.prepare(activity.adLifecycleController, adSize);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest(requestBuilder);
        activity.adLifecycleController.loadAd(adRequest);
    }
}
