/*
 * Creates a new banner ad view for the phone information screen and places it alone in the
 * screen's ad container. It then loads an anchored adaptive ad sized to the container width in the
 * current orientation. The new view is stored in activity.adView, which the activity shares, and
 * each run replaces the earlier one.
 */
package app.batteryinfo;

import android.util.DisplayMetrics;
import android.view.Display;

import androidx.fragment.app.AdViewSetup;
import util.ScreenMetrics;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.SplashActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.systeminformation.PhoneInformationActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public final class PhoneAdBannerLoader implements Runnable {

    public final PhoneInformationActivity activity;

    public PhoneAdBannerLoader(PhoneInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.adView = new com.google.android.gms.ads.AdView(activity);
        activity.adView.setAdUnitId(SplashActivity.rewardedAdUnitId);
        // Removing the old children first leaves only the view just created in the container.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.adView);
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = ScreenMetrics.getMetrics(display);
        float density = outMetrics.density;
        float adWidthPixels = activity.adContainer.getWidth();
        // Before layout the container width is 0, so the full screen width is used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // The ad size API takes dp: 720 px at density 2.0 gives 360.
        int adWidth = (int) (adWidthPixels / density);
        com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        AdRequest.Builder _builder = AdViewSetup.prepare(activity.adView, adSize);
        AdRequest request = new AdRequest(_builder);
        activity.adView.loadAd(request);
    }
}
