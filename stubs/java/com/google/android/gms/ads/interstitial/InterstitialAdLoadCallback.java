// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
    }

    public void onAdLoaded(Object interstitialAd) {
    }
}
