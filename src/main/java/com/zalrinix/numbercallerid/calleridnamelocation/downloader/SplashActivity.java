/*
 * Splash screen that fetches ad configuration over HTTP and holds static ad unit IDs and a privacy
 * policy URL that App reads. The static block loads native-lib before any native method can be
 * called; one of those methods supplies the request base URL. onCreate registers the activity as
 * instance, which App uses to show ads. If a network is available, it builds a Gson-backed
 * Retrofit client and enqueues getAdConfig with AdConfigCallback; otherwise it only shows a toast.
 * The static ad unit fields are not assigned within this class.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader;

import android.os.Bundle;
import android.widget.Toast;

import callbacks.AdConfigCallback;

import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.retrofit.RetrofitInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.internal.client.MobileAdsSettings;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SplashActivity extends AppCompatActivity {
    public static SplashActivity instance;
    public static String splashAdUnitId;
    public static String appOpenAdUnitId;
    public static String interstitialAdUnitId;
    public static String bannerAdUnitId;
    public static String nativeAdUnitId;
    public static String rewardedAdUnitId;
    public static String privacyPolicyUrl;
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;

    static {
        // If the library cannot be found, loading throws UnsatisfiedLinkError while the class
        // initializes.
        System.loadLibrary("native-lib");
    }

    /**
     * Only VpnAppsData is called in this class, to provide the Retrofit base URL.
     */
    public static native String VpnRechargeData();

    public static native String VpnExit();

    public static native String VpnAppsData();

    public static native String VpnSpeedData();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Assigned before the request is made, so ad calls triggered by the response have an
        // activity to show on.
        instance = this;
        MobileAdsSettings.getInstance().initialize(this, null);

        if (App.isNetworkAvailable(this)) {
            // Retrofit rejects a base URL that does not end in '/', throwing
            // IllegalArgumentException from baseUrl().
            String baseUrl = VpnAppsData();
            LongSerializationPolicy serializationPolicy = LongSerializationPolicy.DEFAULT;
            com.google.gson.FieldNamingPolicy namingPolicy = com.google.gson.FieldNamingPolicy.IDENTITY;
            // For fields typed Object, a JSON number such as 3 becomes the Double 3.0; for fields
            // typed Number, the lazily parsed policy keeps the text and parses it only on use.
            ToNumberPolicy objectNumberPolicy = ToNumberPolicy.DOUBLE;
            ToNumberPolicy numberPolicy = ToNumberPolicy.LAZILY_PARSED_NUMBER;
            // The builder takes the policies chosen above; lenient parsing also accepts loosely
            // formed JSON.
            Gson gson = new com.google.gson.GsonBuilder().setFieldNamingPolicy(namingPolicy).setLenient()
                    .setLongSerializationPolicy(serializationPolicy)
                    .setObjectToNumberStrategy(objectNumberPolicy).setNumberToNumberStrategy(numberPolicy).create();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();

            RetrofitInterface retrofitInterface = retrofit.create(RetrofitInterface.class);
            // AdConfigCallback handles the response asynchronously, after onCreate has returned.
            retrofitInterface.getAdConfig().enqueue(new AdConfigCallback(this));
        } else {
            // With no network, no request is made and the splash screen shows only this message.
            Toast.makeText(getApplicationContext(), "Internet Connection Required!", Toast.LENGTH_SHORT).show();
        }
    }


}
