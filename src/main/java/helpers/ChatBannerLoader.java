package helpers;

import android.util.DisplayMetrics;

import util.ScreenMetrics;
import androidx.fragment.app.b1_2;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.SplashActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.appusagechat.DirectChatActivity;

import ads.ActivityLifecycleHelper;
import ads.AdRequest;
import ads.AdSize;

/**
 * Puts a new ad view into the screen's ad container and loads an ad sized to the container's
 * width.
 */
public final class ChatBannerLoader implements Runnable {
    public final DirectChatActivity activity;

    public ChatBannerLoader(DirectChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adView = new ActivityLifecycleHelper(activity);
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
        AdSize adSize = AdSize.forWidth(activity, adWidth);

        AdRequest.AdRequestBuilder requestBuilder = b1_2.d(activity.adView, adSize);
        activity.adView.loadAd(new AdRequest(requestBuilder));
    }
}
