package app.bankbalance;

import android.util.DisplayMetrics;
import android.view.Display;

import util.ScreenMetrics;
import androidx.fragment.app.AdViewSetup;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.SplashActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.bankbalancechecker.BankDetailsActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Builds a new AdView, makes it the only child of adContainer and starts a load sized to the
 * container.
 */
public final class BankDetailsAdLoader implements Runnable {
    public final BankDetailsActivity activity;

    public BankDetailsAdLoader(BankDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.getClass();
        AdView adView = new AdView(activity);
        activity.adView = adView;
        adView.setAdUnitId(SplashActivity.rewardedAdUnitId);
        // Clearing first keeps repeated runs from stacking views.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.adView);
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = ScreenMetrics.getMetrics(defaultDisplay);
        // falls back to the screen width while the container is not laid out yet
        float width = activity.adContainer.getWidth();
        // Pixel width becomes dp, truncated. For example, 1080 px at density 2.75 gives 392.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) ((width == 0.0F ? displayMetrics.widthPixels : width) / displayMetrics.density));
        AdRequest.Builder builder = AdViewSetup.prepare(activity.adView, adSize);
        activity.adView.loadAd(new AdRequest(builder));
    }
}
