package callbacks;

import android.content.Intent;
import android.util.Log;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.SplashActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.activities.StartMainActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.appmodels.AdData;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.appmodels.MainPoJo;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.appmodels.Results;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Takes this app's entry from the ad configuration: its ad unit ids and privacy policy address go
 * into SplashActivity's static fields. Then the start screen opens, also when the request failed or
 * the answer has no entry for this app; the ads then simply do not load.
 */
public final class AdConfigCallback implements Callback<Results> {
    public final SplashActivity activity;

    public AdConfigCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<Results> call, Response<Results> response) {
        Results results = response.body();
        if (results != null && results.getApps() != null) {
            String packageName = activity.getPackageName();
            for (MainPoJo entry : results.getApps()) {
                if (entry != null && packageName.equals(entry.getPkgName()) && entry.getAdData() != null) {
                    AdData adData = entry.getAdData();
                    // Every banner loader reads either bannerAdUnitId or rewardedAdUnitId, so both
                    // get the banner id.
                    SplashActivity.bannerAdUnitId = adData.getAppBanner();
                    SplashActivity.rewardedAdUnitId = adData.getAppBanner();
                    SplashActivity.interstitialAdUnitId = adData.getAppInterstitial();
                    SplashActivity.splashAdUnitId = adData.getAppInterstitial();
                    SplashActivity.nativeAdUnitId = adData.getAppNative();
                    SplashActivity.appOpenAdUnitId = adData.getAppOpen();
                    SplashActivity.privacyPolicyUrl = adData.getAppPrivacy();
                    break;
                }
            }
        }
        openStartScreen();
    }

    @Override
    public final void onFailure(Call<Results> call, Throwable t) {
        Log.e("AdConfigCallback", "Ad configuration request failed", t);
        openStartScreen();
    }

    public final void openStartScreen() {
        activity.startActivity(new Intent(activity, StartMainActivity.class));
        activity.finish();
    }
}
