package banner;

import android.util.DisplayMetrics;

import util.ScreenMetrics;
import androidx.fragment.app.b1_2;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.SplashActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.pingtools.NetworkConfigurationActivity;

import adview.ActivityLifecycleHelper;
import ads.AdRequest;
import ads.AdSize;

/**
 * Puts a new ad view into the screen's ad container and loads an ad sized to the container's
 * width.
 */
public final class AdContainerRunnable implements Runnable {
    public final NetworkConfigurationActivity activity;

    public AdContainerRunnable(NetworkConfigurationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.lifecycleHelper = new ActivityLifecycleHelper(activity);
        activity.lifecycleHelper.setAdUnitId(SplashActivity.rewardedAdUnitId);
        // Old views are cleared first so the container only holds the newest ad view.
        activity.adViewContainer.removeAllViews();
        activity.adViewContainer.addView(activity.lifecycleHelper);

        DisplayMetrics metrics = ScreenMetrics.getMetrics(activity.getWindowManager().getDefaultDisplay());
        float adWidthPixels = activity.adViewContainer.getWidth();
        // Width is 0 before layout, so the full screen width is used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = metrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / metrics.density);
        AdSize adSize = AdSize.forWidth(activity, adWidth);

        AdRequest.AdRequestBuilder requestBuilder = b1_2.d(activity.lifecycleHelper, adSize);
        activity.lifecycleHelper.loadAd(new AdRequest(requestBuilder));
    }
}
