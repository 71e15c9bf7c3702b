/*
 * Entry screen of the altimeter. With a network it starts app-open and native ad loading; the
 * native loader is built by hand, and a no-op loader stands in if building fails. It asks for fine
 * location or starts updates at once. Each fix stores latitude and longitude, sends an elevation
 * request handled by MainElevationCallback, and shows the GPS altitude when the accuracy passes
 * ReadingThreshold.minimum. Buttons open the details screen, the GPS tools screen through an ad,
 * or the map with the stored coordinates and altimeter value.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.SplashActivity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.location.ReadingThreshold;

import com.google.android.gms.ads.VideoOptions;

import com.google.android.gms.ads.internal.client.NoOpAdLoader;
import com.google.android.gms.ads.internal.client.NoOpAdLoaderBuilder;
import com.google.android.gms.ads.internal.client.IAdLoaderBuilder;
import com.google.android.gms.ads.internal.client.CreateAdLoaderBuilderTask;
import com.google.android.gms.ads.internal.client.ClientApiBroker;
import com.google.android.gms.ads.internal.client.ClientSingletons;
import com.google.android.gms.ads.internal.client.AdListenerWrapper;

import com.google.android.gms.ads.internal.formats.client.OnNativeAdLoadedListenerWrapper;
import com.google.android.gms.ads.internal.mediation.client.AdapterCreator;
import com.google.android.gms.ads.internal.util.client.AdLog;
import com.google.android.gms.ads.internal.formats.NativeAdOptionsParcel;

import app.location.MainAdListener;
import app.location.MainElevationCallback;
import app.location.NoOpMainCallback;
import app.location.NativeAdCallback;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * latitude and longitude are written by locationCallback and read by the map button; accuracy
 * starts at -1 until the first fix.
 */
public class AltimeterMainActivity extends AppCompatActivity {
    public TextView gpsAltitudeText, locationAltitudeText, showLocationText;
    public ImageView gpsToolsButton, mapButton;
    public LinearLayout adLayout;
    public CardView adCard;
    public double accuracy = -1;
    public double latitude, longitude, altimeter;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_altimetermain);
        // All ad work is skipped without a network, and the location flow below runs either way.
        if (App.isNetworkAvailable(this)) {
            App.loadAppOpenAd();

            MobileAds.initialize(this, new NoOpMainCallback());
            String string = SplashActivity.nativeAdUnitId;
            ClientSingletons di = ClientSingletons.instance;
            ClientApiBroker adsService = di.clientApiBroker;
            AdapterCreator configuration = new AdapterCreator();
            // Builds a loader for the native ad unit id held by SplashActivity, with
            // NativeAdCallback as the loaded-ad listener.
            IAdLoaderBuilder adLoader = (IAdLoaderBuilder) new CreateAdLoaderBuilderTask(adsService, this, string, configuration).create(this, false);
            NativeAdCallback callback = new NativeAdCallback(this);
            // Each remote setter is wrapped on its own, so a failure only logs a warning and
            // loading continues without that setting.
            try {
                adLoader.setOnNativeAdLoadedListener(new OnNativeAdLoadedListenerWrapper(callback));
            } catch (RemoteException e) {
                AdLog.warn("Failed to add google native ad listener", e);
            }
            VideoOptions.Builder b = new VideoOptions.Builder();
            // Video in native ads starts with sound.
            b.startMuted = false;
            VideoOptions options = new VideoOptions(b);
            com.google.android.gms.ads.nativead.NativeAdOptions.Builder nativeBuilder = new com.google.android.gms.ads.nativead.NativeAdOptions.Builder();
            nativeBuilder.adChoicesPlacement = 1;
            nativeBuilder.videoOptions = options;
            com.google.android.gms.ads.nativead.NativeAdOptions options2 = new com.google.android.gms.ads.nativead.NativeAdOptions(nativeBuilder);
            try {
                adLoader.setNativeAdOptions(new NativeAdOptionsParcel(options2));
            } catch (RemoteException e) {
                AdLog.warn("Failed to specify native ad options", e);
            }
            MainAdListener wrappedAdListener = new MainAdListener();
            try {
                adLoader.setAdListener(new AdListenerWrapper(wrappedAdListener));
            } catch (RemoteException e) {
                AdLog.warn("Failed to set AdListener.", e);
            }
            com.google.android.gms.ads.AdLoader loaderWrapper;
            // If build fails, a no-op loader is used so loadAd below can run without a null check.
            try {
                loaderWrapper = new com.google.android.gms.ads.AdLoader(this, adLoader.build());
            } catch (RemoteException e) {
                AdLog.error("Failed to build AdLoader.", e);
                NoOpAdLoaderBuilder fallbackHandler = new NoOpAdLoaderBuilder();
                loaderWrapper = new com.google.android.gms.ads.AdLoader(this, new NoOpAdLoader(fallbackHandler));
            }
            com.google.android.gms.ads.AdRequest.Builder frequestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
            loaderWrapper.loadAd(new com.google.android.gms.ads.AdRequest(frequestBuilder));
        }
        ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // Code 99 is matched in onRequestPermissionsResult, which starts updates once the user
        // grants permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
        } else {
            // The views below are found after this call, but main-looper delivery means no fix
            // arrives before onCreate returns.
            requestLocationUpdates();
        }

        ImageView back = findViewById(R.id.back);
        gpsAltitudeText = findViewById(R.id.txt_gpsaltimeter);
        locationAltitudeText = findViewById(R.id.txt_locationaltimeter);
        gpsToolsButton = findViewById(R.id.btn_gps_tools);
        showLocationText = findViewById(R.id.txt_showlocationaltimeter);
        mapButton = findViewById(R.id.btn_map_altimeter);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        showLocationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The details screen registers its own location updates.
                startActivity(new Intent(getApplicationContext(), AltimeterDetailsActivity.class));

            }
        });
        gpsToolsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // App.openActivityWithAd opens the tools screen through an ad.
                App.openActivityWithAd(AltimeterMainActivity.this, GPSToolsActivity.class);
            }
        });
        mapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The map opens only once locationAltitudeText holds text; until then a toast asks
                // the user to wait.
                if (TextUtils.isEmpty(locationAltitudeText.getText())) {
                    Toast.makeText(AltimeterMainActivity.this, "Please Wait....", Toast.LENGTH_SHORT).show();
                } else {
                    // Passes the stored coordinates and altimeter value under these extra keys.
                    Intent i = new Intent(getApplicationContext(), MapActivity.class);
                    i.putExtra("latitude", latitude);
                    i.putExtra("longitude", longitude);
                    i.putExtra("altimeter", altimeter);
                    startActivity(i);
                    // The interstitial is shown right after the map activity is started.
                    App.showInterstitialAd();
                }
            }
        });

    }

    /**
     * Polls about every 4000 ms, never faster than 2000 ms. Nothing is registered unless fine or
     * coarse permission is held.
     */
    public final void requestLocationUpdates() {
        LocationRequest request = new LocationRequest();
        request.setInterval(4000);
        request.setFastestInterval(2000);
        request.priority = 100;

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            int i = com.google.android.gms.location.LocationServices.API;
            new com.google.android.gms.location.FusedLocationProviderClient(this).requestLocationUpdates(request, locationCallback, Looper.getMainLooper());
        }
    }

    /**
     * getLastLocation() is the last entry of locations, so the coordinates, altitude and accuracy
     * below all come from the same newest fix.
     */
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult != null && locationResult.getLastLocation() != null) {
                latitude = locationResult.getLastLocation().getLatitude();
                longitude = locationResult.getLastLocation().getLongitude();
                // One asynchronous elevation request per fix, with a key from string resources.
                String url = "https://elevation-api.io/api/elevation?points=(" + latitude + "," + longitude + ")&key=" + getResources().getString(R.string.elevation_api);
                com.androidnetworking.common.ANRequest.GetRequestBuilder builder = new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
                builder.mPriority = 3;
                new com.androidnetworking.common.ANRequest<>(builder).getAsJSONObject(new MainElevationCallback(AltimeterMainActivity.this));
                Log.d("LocationUpdate:", latitude + " " + longitude);
                // Float to String to double keeps the displayed value, e.g. 12.5f becomes 12.5.
                accuracy = Double.parseDouble(String.valueOf(locationResult.locations.get(locationResult.locations.size() - 1).getAccuracy()));
                if (accuracy > ReadingThreshold.minimum) {
                    // The fix's altitude in metres, e.g. 16.4 gives 16.40. Only accuracies above
                    // ReadingThreshold.minimum update the text.
                    String formattedAltitude = String.format("%.2f", locationResult.getLastLocation().getAltitude());
                    String colorText = formattedAltitude + "<font color='#ffffffff'> m</font>";
                    gpsAltitudeText.setText(Html.fromHtml(colorText));
                }
            }
        }
    };


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only on the code-99 request made in onCreate, and only when the first result is
        // granted.
        if (requestCode == 99) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    requestLocationUpdates();
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Updates stop with the screen, so the callback neither holds it nor sends more requests.
        new com.google.android.gms.location.FusedLocationProviderClient(this).removeLocationUpdates(locationCallback);
        super.onDestroy();
    }

    /**
     * Loads an interstitial on each return to this screen if none is held, so one is ready for the
     * map button.
     */
    @Override
    public final void onResume() {
        super.onResume();

        if (App.interstitialAd == null) {
            App.loadInterstitialAd();
        }
    }


}
