// Stand-in for the Google Mobile Ads SDK's internal wrapper that hands an AdListener to the ad-loader builder.
package com.google.android.gms.ads.internal.client;

public class AdListenerWrapper {
    public AdListenerWrapper(com.google.android.gms.ads.AdListener listener) {
    }
}
