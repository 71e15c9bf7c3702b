// Stand-in for the Google Mobile Ads SDK's NativeAdOptions and its Builder.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
    public NativeAdOptions(Builder builder) {
    }

    public static class Builder {
        public int adChoicesPlacement;
        public com.google.android.gms.ads.VideoOptions videoOptions;
    }
}
