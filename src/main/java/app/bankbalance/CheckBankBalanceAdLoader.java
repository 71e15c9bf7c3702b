/*
 * Replaces whatever sits in the activity's adContainer with a new AdView and stores that view on
 * the activity. It then requests an anchored adaptive banner whose width in dp comes from the
 * container, or from the screen if the container has no width yet.
 */
package app.bankbalance;

import android.util.DisplayMetrics;
import android.view.Display;

import util.ScreenMetrics;
import androidx.fragment.app.AdViewSetup;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.SplashActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.bankbalancechecker.CheckBankBalanceActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Same setup as BankDetailsAdLoader, for the bank balance screen.
 */
public final class CheckBankBalanceAdLoader implements Runnable {
    public final CheckBankBalanceActivity activity;

    public CheckBankBalanceAdLoader(CheckBankBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Throws NullPointerException here if activity is null, before any view is built.
        activity.getClass();
        final AdView adView = new AdView(activity);
        activity.adView = adView;
        adView.setAdUnitId(SplashActivity.rewardedAdUnitId);
        // Clearing first keeps a single AdView in the container even when run is called again.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.adView);
        final Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        final DisplayMetrics displayMetrics = ScreenMetrics.getMetrics(defaultDisplay);
        // falls back to the screen width while the container is not laid out yet
        final float width = activity.adContainer.getWidth();
        // Pixels are divided by density to get dp: with a container width of 0, a 1080-pixel
        // screen at density 2.625 gives 411 dp after truncation.
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) ((width == 0.0F ? displayMetrics.widthPixels : width) / displayMetrics.density));
        final AdRequest.Builder builder = AdViewSetup.prepare(activity.adView, adSize);
        activity.adView.loadAd(new AdRequest(builder));
    }
}
