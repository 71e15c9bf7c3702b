package callbacks;

import android.content.Intent;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Callback set on the app-open ad: once the ad is gone, the screen that was asked for opens.
 */
public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppCompatActivity fromActivity;
    public final Class<?> toActivityClass;

    public AppOpenAdCallback(AppCompatActivity fromActivity, Class<?> toActivityClass) {
        this.fromActivity = fromActivity;
        this.toActivityClass = toActivityClass;
    }

    // Dismissed: the shown ad is used up, so the next screen opens and a fresh ad is requested.
    @Override
    public final void onAdDismissedFullScreenContent() {
        App.isAppOpenAdLoaded = false;
        App.appOpenAd = null;
        fromActivity.startActivity(new Intent(fromActivity, toActivityClass));
        App.loadAppOpenAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
