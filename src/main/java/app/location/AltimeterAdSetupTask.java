/*
 * Builds a banner AdView for the altimeter details activity, stores it in the activity's adView
 * field and makes it the only child of adContainer. The banner width is the container's width in
 * dp, or the screen width before layout. That width picks an anchored adaptive size for the
 * current orientation, and then the ad request is loaded.
 */
package app.location;

import android.util.DisplayMetrics;

import util.ScreenMetrics;
import androidx.fragment.app.AdViewSetup;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.SplashActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities.AltimeterDetailsActivity;

// Ad setup task for the altimeter details screen
public final class AltimeterAdSetupTask implements Runnable {
    public final AltimeterDetailsActivity activity;

    public AltimeterAdSetupTask(AltimeterDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Initialize ad view
        activity.adView = new com.google.android.gms.ads.AdView(activity);
        activity.adView.setAdUnitId(SplashActivity.bannerAdUnitId);

        // Prepare layout
        activity.adContainer.removeAllViews();
        // Clearing the container just before this means it holds only this banner, even if run()
        // is called again.
        activity.adContainer.addView(activity.adView);

        // Calculation of ad dimensions
        DisplayMetrics density = ScreenMetrics.getMetrics(activity.getWindowManager().getDefaultDisplay());
        float adWidthPixels = activity.adContainer.getWidth();
        // A width of 0 means the container is not laid out yet, so the full display width in
        // pixels is used instead.
        if (adWidthPixels == 0.0f) {
            adWidthPixels = density.widthPixels;
        }
        // Pixels divided by the density scale give dp, truncated by the cast: 1080 px at 2.625
        // gives 411 dp.
        int adViewWidth = (int) (adWidthPixels / density.density);
        com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adViewWidth);

        // Load banner view
        com.google.android.gms.ads.AdRequest.Builder requestBuilder = AdViewSetup.prepare(activity.adView, adSize);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest(requestBuilder);
        activity.adView.loadAd(adRequest);
    }
}
