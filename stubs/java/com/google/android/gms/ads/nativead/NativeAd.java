// Stand-in for the Google Mobile Ads SDK's NativeAd under its shortened name, with its
// OnNativeAdLoadedListener.
package com.google.android.gms.ads.nativead;

public interface NativeAd extends com.google.android.gms.ads.nativead.NativeAd {
    interface OnNativeAdLoadedListener { void onNativeAdLoaded(NativeAd nativeAd); }
}
