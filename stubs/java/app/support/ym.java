// Stand-in for the Google Mobile Ads SDK's NativeAdOptionsParcel.
package app.support;

import j4.d_2;

import n4.r3_2;

public class ym {
    public ym(d_2 options) {
    }

    public ym(int version, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, r3_2 videoOptions,
            boolean customMuteThisAd, int mediaAspectRatio, int swipeGesture, boolean enableSwipe) {
    }
}
