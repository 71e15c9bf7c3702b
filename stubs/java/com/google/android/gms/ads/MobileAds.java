// Stand-in for the Google Mobile Ads SDK's MobileAds entry point: initialising does nothing and
// never calls the listener back.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    // The listener as the lambdas use it: their one parameter is the (unused) status.
    public interface OnInitializationCompleteListener {
        void onInitializationComplete(Object initializationStatus);
    }

    public static void initialize(Context context,
            com.google.android.gms.ads.initialization.OnInitializationCompleteListener listener) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
