// Stand-in for the Google Mobile Ads SDK's MobileAds entry point: initialising does nothing and
// never calls the listener back.
package com.google.android.gms.ads;

import android.content.Context;

import l4.b_2;

public class MobileAds {
    public interface OnInitializationCompleteListener {
        void onInitializationComplete(Object initializationStatus);
    }

    public static void a(Context context, b_2 listener) {
    }

    public static void initialize(Context context, b_2 listener) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
