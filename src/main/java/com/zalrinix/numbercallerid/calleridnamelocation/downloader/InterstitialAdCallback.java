package com.zalrinix.numbercallerid.calleridnamelocation.downloader;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Callback set on the interstitial ad.
 */
public final class InterstitialAdCallback extends FullScreenContentCallback {

    @Override
    public final void onAdDismissedFullScreenContent() {
        // After onAdDismissedFullScreenContent(), showInterstitialAd does nothing until
        // loadInterstitialAd succeeds again.
        App.interstitialAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
