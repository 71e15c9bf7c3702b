/*
 * Shows the current date and time, requests the device's last known location and hosts a banner
 * ad. When App.isNetworkAvailable reports a connection, onCreate initializes mobile ads, installs
 * a request configuration built from a fixed one-entry list into MobileAdsSettings under its lock,
 * and posts WeatherAdSetupTask on the ad container. With fine or coarse location permission
 * granted, it issues a last-location read through FusedLocationProviderClient and hands the
 * finished task to WeatherLocationCallback on the main thread. It also computes a great-circle
 * distance for the log, and forwards pause, resume and destroy to adLifecycleController when it is
 * non-null.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.common.api.internal.RemoteCall;

import com.google.android.gms.common.api.internal.TaskApiCall;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.common.util.concurrent.HandlerExecutor;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.OnCompleteCompletionListener;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.RequestConfiguration;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.google.android.gms.ads.internal.client.MobileAdsSettings;

import com.google.android.gms.location.FusedLocationProviderClient;


import com.google.android.gms.location.LocationServices;

import androidx.core.content.ContextCompat;

import app.location.NoOpWeatherCallback;
import app.location.WeatherAdSetupTask;
import app.location.WeatherLocationCallback;

public class WeatherInformationActivity extends AppCompatActivity {

    public static final int WEATHER_INIT_FLAG;
    /**
     * These strings and visibilityValue are public and are neither written nor read in this class.
     */
    public String weatherIconUrl;
    public String humidityValue;
    public String windSpeedValue;
    public String airPressureValue;
    public String temperatureValue;
    public String weatherIconCode;
    public String descriptionValue;
    public String visibilityValueText;
    public float visibilityValue;
    /**
     * Never assigned here; each lifecycle hook null-checks it before forwarding.
     */
    public AdView adLifecycleController;
    public FrameLayout adViewContainer;
    public TextView dateText;
    public TextView timeText;
    public TextView cloudText;
    public ImageView weatherIcon;
    public TextView humidityText;
    public TextView airPressureText;
    public TextView windText;
    public TextView descriptionText;
    public TextView visibilityText;
    public TextView temperatureText;
    public TextView sunsetText;
    public TextView sunriseText;
    public TextView latitudeText;
    public TextView longitudeText;
    public TextView cityText;
    public TextView countryText;
    public ImageView backButton;

    static {
        WEATHER_INIT_FLAG = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_info);
        if (App.isNetworkAvailable(WeatherInformationActivity.this)) {
            MobileAds.initialize(WeatherInformationActivity.this, new NoOpWeatherCallback());
            List<String> testDeviceIds = new ArrayList<>();
            List<String> testDeviceIdsRemoved = Arrays.asList("ABCDEF012345");
            // The list is cleared and then refilled, so the configuration holds exactly the one
            // entry from the fixed list.
            testDeviceIds.clear();
            if (testDeviceIdsRemoved != null) {
                testDeviceIds.addAll(testDeviceIdsRemoved);
            }
            RequestConfiguration configuration = new RequestConfiguration(testDeviceIds);
            MobileAdsSettings adState = MobileAdsSettings.getInstance();
            // The swap is done inside the settings object's lock, so any thread synchronizing on
            // the same lock sees either the old or the new configuration, never a mix.
            synchronized (adState.lock) {
                RequestConfiguration oldConfig = adState.requestConfiguration;
                adState.requestConfiguration = configuration;
                if (adState.settingManager != null) {
                    oldConfig.getClass();
                }
            }

            adViewContainer = findViewById(R.id.ad_view_container);
            // Queued on the UI thread to run after onCreate returns, as in the sensor screen.
            adViewContainer.post(new WeatherAdSetupTask(WeatherInformationActivity.this));
        }
        dateText = (TextView) findViewById(R.id.txt_txtDate);
        timeText = (TextView) findViewById(R.id.txt_txtTime);
        cloudText = (TextView) findViewById(R.id.txtCloud);
        weatherIcon = (ImageView) findViewById(R.id.weatherimg);
        humidityText = (TextView) findViewById(R.id.txtHumidity);
        airPressureText = (TextView) findViewById(R.id.txtAirPressure);
        windText = (TextView) findViewById(R.id.txtWind);
        descriptionText = (TextView) findViewById(R.id.txtDesc);
        visibilityText = (TextView) findViewById(R.id.txtVisibility);
        temperatureText = (TextView) findViewById(R.id.txtTemp);
        sunsetText = (TextView) findViewById(R.id.txtSunset);
        sunriseText = (TextView) findViewById(R.id.txtSunrise);
        latitudeText = (TextView) findViewById(R.id.txtLatitude);
        longitudeText = (TextView) findViewById(R.id.txtLongitude);
        cityText = (TextView) findViewById(R.id.txtCity);
        countryText = (TextView) findViewById(R.id.txtCountry);
        backButton = (ImageView) findViewById(R.id.back);
        // "E dd/MM/yy" gives an abbreviated weekday then two-digit day, month and year; "hh:mm
        // aaa" is a 12-hour clock with the AM/PM marker; both use the default locale and separate
        // Date objects.
        String currentDate = new SimpleDateFormat("E dd/MM/yy", Locale.getDefault()).format(new Date());
        String currentTime = new SimpleDateFormat("hh:mm aaa", Locale.getDefault()).format(new Date());
        Log.d("pressure:", "" + currentDate);
        // The labels are set once here and are not refreshed while the activity stays open.
        dateText.setText(currentDate);
        timeText.setText(currentTime);
        Context applicationContext = getApplicationContext();
        // Touches the location API class before the client is created.
        int locationApiId = LocationServices.API;
        FusedLocationProviderClient fusedLocationClient = new FusedLocationProviderClient(applicationContext);
        // Either permission is enough; with neither granted no location is requested and nothing
        // from WeatherLocationCallback runs.
        if ((ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            TaskApiCall.Builder locationRequest = new TaskApiCall.Builder<>();
            locationRequest.remoteCall = RemoteCall.GET_LAST_LOCATION;
            locationRequest.methodKey = 2414;
            // The request is built from the last-location remote call and method key set just
            // above.
            Task requestLocationTask = fusedLocationClient.doRead(0, locationRequest.build());
            WeatherLocationCallback locationCallback = new WeatherLocationCallback(this);
            HandlerExecutor executor = TaskExecutors.MAIN_THREAD;
            // The completion listener uses the main-thread executor, so WeatherLocationCallback
            // runs on the UI thread and may touch views.
            requestLocationTask.listenerQueue.add(new OnCompleteCompletionListener(executor, locationCallback));
            // Called after the listener is queued so a task that has already completed still
            // delivers to it.
            requestLocationTask.notifyListeners();
        }

        // Haversine distance between two fixed points; only written to the log.
        double halfLatitudeDelta = Math.toRadians(1.1246581000000013) / 2.0;
        double halfLongitudeDelta = Math.toRadians(0.35554489999999817) / 2.0;
        double sinHalfLatitude = Math.sin(halfLatitudeDelta);
        // latitudeTerm is sin²(Δlat/2), the first haversine term.
        double latitudeTerm = Math.sin(halfLatitudeDelta) * sinHalfLatitude;
        double cosFirstLatitude = Math.cos(Math.toRadians(21.1860379));
        double cosProduct = Math.cos(Math.toRadians(22.310696)) * cosFirstLatitude;
        double longitudePart = Math.sin(halfLongitudeDelta) * cosProduct;
        // longitudePart times sin(Δlon/2) gives sin²(Δlon/2)·cos(lat1)·cos(lat2); the sum is a,
        // and 2·6371·asin(√a) is the distance in kilometres on a sphere of radius 6371 km.
        double distanceKm = Math.asin(Math.sqrt(Math.sin(halfLongitudeDelta) * longitudePart + latitudeTerm)) * 6371.0 * 2.0;
        // "####" has no fraction digits, so format rounds to a whole-number string, e.g. 12.6
        // becomes "13", which Integer.valueOf parses back; for a distance under 1000 km,
        // distanceKm % 1000.0 equals distanceKm, so both logged integers match.
        NumberFormat format = new DecimalFormat("####");
        Log.i("Radius:",
                distanceKm + "   KM  " + Integer.valueOf(format.format(distanceKm / 1.0)).intValue() + " Meter   "
                + Integer.valueOf(format.format(distanceKm % 1000.0)).intValue());

        // The back arrow routes through onBackPressed, which just finishes the activity.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onDestroy() {
        // Only the ad needs releasing here, since this screen registers no sensor listeners.
        if (adLifecycleController != null) {
            adLifecycleController.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adLifecycleController != null) {
            adLifecycleController.resume();
        }
    }

    @Override
    public final void onPause() {
        // The ad is paused before super.onPause and resumed after super.onResume, matching the
        // sensor screen.
        if (adLifecycleController != null) {
            adLifecycleController.pause();
        }
        super.onPause();
    }
}
