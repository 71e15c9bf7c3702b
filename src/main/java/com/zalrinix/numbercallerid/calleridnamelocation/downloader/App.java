/*
 * Application class that keeps app-wide ad state in static fields: the app context, a loaded
 * interstitial, and an app-open ad with its load time. onCreate must run first, because it sets
 * instance and appContext, which the static loaders pass to the ad SDK. loadAppOpenAd and
 * loadInterstitialAd store results into these fields from their load callbacks. showInterstitialAd
 * and openActivityWithAd later display the stored ads on SplashActivity.instance. Ad unit IDs are
 * read from SplashActivity's static fields at the moment of each load call.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.format.DateUtils;

import androidx.lifecycle.LifecycleObserver;

import androidx.multidex.MultiDexApplication;

import callbacks.AppOpenAdCallback;

import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import java.util.Date;

public class App extends MultiDexApplication implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public static App instance;
    public static Context appContext;
    public static com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public static com.google.android.gms.ads.appopen.AppOpenAd appOpenAd;
    public static com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback adLoadCallback;
    public static boolean isAppOpenAdLoaded = false;
    public static long appOpenAdLoadTime;

    /**
     * For an ad loaded at t = 0, a call at 3 h returns without a request, while a call at 5 h
     * starts a new load.
     */
    public static void loadAppOpenAd() {
        // A loaded ad counts as usable for four hours. After that, or when none is loaded, a new
        // one is requested.
        boolean isAdAvailable = appOpenAd != null && new Date().getTime() - appOpenAdLoadTime < 4 * DateUtils.HOUR_IN_MILLIS;
        if (!isAdAvailable) {
            // App opening ad unavailable, request another ad.
            adLoadCallback =
                    new com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback() {
                        // A failed load leaves appOpenAd, isAppOpenAdLoaded and appOpenAdLoadTime
                        // unchanged, so a later call tries again.
                        @Override
                        public final void onAdFailedToLoad(LoadAdError loadAdError) {
                        }

                        @Override
                        public final void onAdLoaded(Object object) {
                            // This local shadows the static field, which is why the assignments
                            // below are qualified with App.
                            com.google.android.gms.ads.appopen.AppOpenAd appOpenAd = (com.google.android.gms.ads.appopen.AppOpenAd) object;
                            App.appOpenAd = appOpenAd;
                            App.isAppOpenAdLoaded = true;
                            // The time stored here is what the four-hour check in loadAppOpenAd
                            // measures against.
                            App.appOpenAdLoadTime = new Date().getTime();
                        }
                    };
            AdRequest request =
                    new AdRequest.Builder().build();
            com.google.android.gms.ads.appopen.AppOpenAd.load(App.appContext, SplashActivity.appOpenAdUnitId, request, adLoadCallback);
        }
    }

    /**
     * Returns true only when an active network exists and reports connected-or-connecting,
     * available and connected; a null active network gives false.
     */
    public static boolean isNetworkAvailable(Context context) {

        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()
                && connectivityManager.getActiveNetworkInfo().isAvailable()
                && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    /**
     * Initializes MobileAds again on each call, then requests an interstitial; the result arrives
     * later through the callback, not on return.
     */
    public static void loadInterstitialAd() {
        MobileAds.initialize(App.appContext, new EmptyInitListener());
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(App.appContext, SplashActivity.interstitialAdUnitId, adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                // Clearing the field on failure makes showInterstitialAd do nothing until a later
                // load succeeds.
                App.interstitialAd = null;
            }

            @Override
            public final void onAdLoaded(Object object) {
                App.interstitialAd = (com.google.android.gms.ads.interstitial.InterstitialAd) object;
                // Attaching InterstitialAdCallback here means the field is cleared again once this
                // ad is dismissed.
                App.interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback());
            }
        });
    }

    /**
     * The ad is always shown on SplashActivity.instance, whichever activity is in front, so that
     * activity must have been created first.
     */
    public static void showInterstitialAd() {
        if (interstitialAd != null) interstitialAd.show(SplashActivity.instance);
    }

    /**
     * With an app-open ad ready, fromActivity and toActivityClass are handed to AppOpenAdCallback
     * instead of starting the target here; otherwise the target starts at once.
     */
    public static void openActivityWithAd(AppCompatActivity fromActivity, Class toActivityClass) {
        // isAppOpenAdLoaded stays true until AppOpenAdCallback resets it when the shown ad is
        // dismissed.
        if (isAppOpenAdLoaded) {
            AppOpenAdCallback fullScreenContentCallback =
                    new AppOpenAdCallback(fromActivity, toActivityClass);
            // The callback must be set before show() so that the dismissal events reach it.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(SplashActivity.instance);
        } else {
            Intent intent = new Intent(fromActivity, toActivityClass);
            // Starting an activity from the application context, not an activity, requires
            // FLAG_ACTIVITY_NEW_TASK on Android.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.appContext.startActivity(intent);
        }
    }

    /**
     * Sets instance, initializes MobileAds and publishes the application context to App and
     * util.SharedState, so static ad calls work only after this has run.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        androidx.multidex.MultiDex.install(this);
        instance = this;

        MobileAds.initialize(this, new EmptyInitListener());
        appContext = getApplicationContext();
        util.SharedState.appContext = appContext;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }
}
