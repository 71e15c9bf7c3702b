// Stand-in for the Google Mobile Ads SDK's internal settings singleton (behind MobileAds
// initialisation and the request configuration): it only keeps the configuration it is given.
package n4;

import android.content.Context;

import ads.AdRequestConfig;

import adsettings.AdManager;

public class t2_2 {
    private static final AdManager instance = new AdManager();

    public final Object lock = new Object();
    public AdRequestConfig config;
    public Object loader;

    public static t2_2 b() {
        return instance;
    }

    public void c(Context context, l4.b_2 listener) {
    }
}
