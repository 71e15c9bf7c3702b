// Stand-in for the Google Mobile Ads SDK's internal settings singleton (behind MobileAds
// initialisation and the request configuration): it only keeps the configuration it is given.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAdsSettings {
    private static final MobileAdsSettings instance = new MobileAdsSettings();

    public final Object lock = new Object();
    public RequestConfiguration requestConfiguration;
    public Object settingManager;

    public static MobileAdsSettings getInstance() {
        return instance;
    }

    public void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
