// Stand-in for the Google Mobile Ads SDK's VideoOptionsParcel.
package com.google.android.gms.ads.internal.client;

public class VideoOptionsParcel {
    public VideoOptionsParcel(com.google.android.gms.ads.VideoOptions options) {
    }
}
