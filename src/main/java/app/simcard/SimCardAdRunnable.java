/*
 * Builds and loads an adaptive banner ad into a SimCardActivity's ad container when run. run
 * replaces the activity's adView with a new one, puts it into adContainer, then sizes it from the
 * container width and requests an ad. The activity's adContainer must exist before run is called.
 */
package app.simcard;

import android.util.DisplayMetrics;

import util.ScreenMetrics;
import androidx.fragment.app.AdViewSetup;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.SplashActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.simcardinformation.SimCardActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public final class SimCardAdRunnable implements Runnable {
  public final SimCardActivity activity;

  public SimCardAdRunnable(SimCardActivity simCardActivity) {
    activity = simCardActivity;
  }

  @Override
  public void run() {
    activity.adView = new AdView(activity);
    activity.adView.setAdUnitId(SplashActivity.rewardedAdUnitId);
    // Clearing the container first keeps a repeated run from leaving the old banner beside the new
    // one.
    activity.adContainer.removeAllViews();
    activity.adContainer.addView(activity.adView);

    AdSize adSize = getAdSize();
    AdRequest.Builder adRequestBuilder = AdViewSetup.prepare(activity.adView, adSize);

    AdRequest adRequest = new AdRequest(adRequestBuilder);
    activity.adView.loadAd(adRequest);
  }

  private AdSize getAdSize() {
    DisplayMetrics metrics = ScreenMetrics.getMetrics(activity.getWindowManager().getDefaultDisplay());
    float widthPixels = metrics.widthPixels;
    float density = metrics.density;
    float adWidthPixels = activity.adContainer.getWidth();
    // A width of zero means the container has not been laid out yet, so the full screen width is
    // used instead.
    if (adWidthPixels == 0) {
      adWidthPixels = widthPixels;
    }

    // Converts pixels to dp; for example, 1080 px at density 2.625 gives 411 dp.
    int adWidth = (int) (adWidthPixels / density);
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
  }
}
