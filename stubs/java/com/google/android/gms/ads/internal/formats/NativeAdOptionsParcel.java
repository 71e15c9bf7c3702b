// Stand-in for the Google Mobile Ads SDK's NativeAdOptionsParcel.
package com.google.android.gms.ads.internal.formats;

import com.google.android.gms.ads.nativead.NativeAdOptions;

import com.google.android.gms.ads.internal.client.VideoOptionsParcel;

/**
 * Both constructors drop their arguments, unlike the SDK's parcel, which carries these options.
 */
public class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(NativeAdOptions options) {
    }

    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, VideoOptionsParcel videoOptions,
            boolean customMuteThisAd, int mediaAspectRatio, int swipeGesture, boolean enableSwipe) {
    }
}
