package com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities;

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

import e4.f_2;

import g4.v_2;

import n4.b3_2;
import n4.c3_2;
import n4.g0_2;
import n4.j_2;
import n4.n;
import n4.p_2;
import n4.t3_2;

import app.support.fx;
import app.support.ju;
import app.support.s30;
import app.support.ym;

import app.location.BannerAdView;
import app.location.MainElevationCallback;
import app.location.NoOpMainCallback;
import app.location.NativeAdCallback;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Entry altimeter screen. It loads ads when online, requests location updates with permission code
 * 99, and opens the details, tools and map screens.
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
        if (App.isNetworkAvailable(this)) {
            App.loadAppOpenAd();

            MobileAds.a(this, new NoOpMainCallback());
            String string = SplashActivity.nativeAdUnitId;
            p_2 di = p_2.f;
            n adsService = di.b;
            ju configuration = new ju();
            // Each native-ad registration below catches its own RemoteException, so one failure
            // does not skip the later steps.
            g0_2 adLoader = (g0_2) new j_2(adsService, this, string, configuration).d(this, false);
            NativeAdCallback callback = new NativeAdCallback(this);
            try {
                adLoader.G0(new fx(callback));
            } catch (RemoteException e) {
                s30.h("Failed to add google native ad listener", e);
            }
            v_2.a_2 b = new v_2.a_2();
            b.a = false;
            v_2 options = new v_2(b);
            j4.d_2.a_2 nativeBuilder = new j4.d_2.a_2();
            nativeBuilder.f = 1;
            nativeBuilder.e = options;
            j4.d_2 options2 = new j4.d_2(nativeBuilder);
            try {
                adLoader.C2(new ym(options2));
            } catch (RemoteException e) {
                s30.h("Failed to specify native ad options", e);
            }
            BannerAdView wrappedAdListener = new BannerAdView();
            try {
                adLoader.f1(new t3_2(wrappedAdListener));
            } catch (RemoteException e) {
                s30.h("Failed to set AdListener.", e);
            }
            g4.e_2 loaderWrapper;
            try {
                // If building fails, a fallback wrapper is used so that the load request below
                // still runs.
                loaderWrapper = new g4.e_2(this, adLoader.b());
            } catch (RemoteException e) {
                s30.e("Failed to build AdLoader.", e);
                c3_2 fallbackHandler = new c3_2();
                loaderWrapper = new g4.e_2(this, new b3_2(fallbackHandler));
            }
            g4.f_2.a_2 frequestBuilder = new g4.f_2.a_2();
            loaderWrapper.a(new g4.f_2(frequestBuilder));
        }
        ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // Request code 99 must match the check in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 99);
        } else {
            // This runs before the text views are looked up. It still works because callbacks
            // arrive on the main looper after onCreate returns.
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
                startActivity(new Intent(getApplicationContext(), AltimeterDetailsActivity.class));

            }
        });
        gpsToolsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.openActivityWithAd(AltimeterMainActivity.this, GPSToolsActivity.class);
            }
        });
        mapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty location text is taken to mean no fix yet.
                if (TextUtils.isEmpty(locationAltitudeText.getText())) {
                    Toast.makeText(AltimeterMainActivity.this, "Please Wait....", Toast.LENGTH_SHORT).show();
                } else {
                    Intent i = new Intent(getApplicationContext(), MapActivity.class);
                    i.putExtra("latitude", latitude);
                    i.putExtra("longitude", longitude);
                    // altimeter is sent as whatever the field holds; it is 0.0 until something
                    // assigns it.
                    i.putExtra("altimeter", altimeter);
                    startActivity(i);
                    App.showInterstitialAd();
                }
            }
        });

    }

    public final void requestLocationUpdates() {
        LocationRequest request = new LocationRequest();
        request.p(4000);
        request.d(2000);
        request.g = 100;

        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0 || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            int i = y5.c_2.a;
            new u5.g_2(this).f(request, locationCallback, Looper.getMainLooper());
        }
    }

    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult != null && locationResult.c() != null) {
                latitude = locationResult.c().getLatitude();
                longitude = locationResult.c().getLongitude();
                // One elevation request is sent per update.
                String url = "https://elevation-api.io/api/elevation?points=(" + latitude + "," + longitude + ")&key=" + getResources().getString(R.string.elevation_api);
                l2.c_2.a_2 builder = new l2.c_2.a_2<>(url);
                builder.a = 3;
                new l2.c_2<>(builder).b(new MainElevationCallback(AltimeterMainActivity.this));
                Log.d("LocationUpdate:", latitude + " " + longitude);
                accuracy = Double.parseDouble(String.valueOf(locationResult.g.get(locationResult.g.size() - 1).getAccuracy()));
                if (accuracy > f_2.d) {
                    // The fix's altitude in metres, e.g. 16.4 gives 16.40. Only accuracies above
                    // f_2.d update the text.
                    String formattedAltitude = String.format("%.2f", locationResult.c().getAltitude());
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
        if (requestCode == 99) {
            // Index 0 is the only permission requested. It is rechecked before updates start.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                    requestLocationUpdates();
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Updates stop with the screen, so the callback neither holds it nor sends more requests.
        new u5.g_2(this).e(locationCallback);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // A new interstitial is loaded only when none is held.
        if (App.interstitialAd == null) {
            App.loadInterstitialAd();
        }
    }


}
