// Stand-in for the Google Mobile Ads SDK's internal AdListener wrapper.
package com.google.android.gms.ads.internal.client;

public class AdListenerWrapper {
    public AdListenerWrapper(com.google.android.gms.ads.AdListener listener) {
    }
}
