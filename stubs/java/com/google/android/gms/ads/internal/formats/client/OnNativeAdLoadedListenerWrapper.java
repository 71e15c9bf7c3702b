// Stand-in for the Google Mobile Ads SDK's wrapper of an OnNativeAdLoadedListener.
package com.google.android.gms.ads.internal.formats.client;

public class OnNativeAdLoadedListenerWrapper {
    public OnNativeAdLoadedListenerWrapper(com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener listener) {
    }
}
