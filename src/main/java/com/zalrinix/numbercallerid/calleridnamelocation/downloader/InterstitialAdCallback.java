package com.zalrinix.numbercallerid.calleridnamelocation.downloader;

import g4.l_2;

/**
 * Callback set on the interstitial ad.
 */
public final class InterstitialAdCallback extends l_2 {

    @Override
    public final void a() {
        // After a(), showInterstitialAd does nothing until loadInterstitialAd succeeds again.
        App.interstitialAd = null;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }
}
