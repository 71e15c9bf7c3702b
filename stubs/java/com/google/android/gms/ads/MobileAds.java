// Stand-in for the Google Mobile Ads SDK's MobileAds entry point: initialising does nothing and
// never calls the listener back.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public interface OnInitializationCompleteListener {
        void onInitializationComplete(Object initializationStatus);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
