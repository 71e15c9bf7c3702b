/*
 * Shows live readings from the fused location provider, refreshed every few seconds. Each
 * delivered batch goes to locationCallback, which takes the newest fix and writes coordinates,
 * accuracies, speed, bearing and altitude into the views. It also sends a copy of the fix to
 * FetchAddressIntentServices and asks an elevation service for the same point. Address results
 * come back through AddressResultReceiver on the main thread and fill the address fields. The
 * receiver reads the latitude and longitude fields that the callback last wrote. Updates are
 * removed through the same callback object in onBackPressed and onDestroy.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.FetchAddressIntentServices;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.location.ReadingThreshold;

import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import com.google.android.gms.location.FusedLocationProviderClient;

import app.location.AltimeterAdSetupTask;
import app.location.AltimeterDetailsCallback;
import app.location.NoOpAltimeterDetailsCallback;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Screen for the latest location fix: coordinates, accuracies, speed, bearing, address, elevation
 * and a derived altitude. Location updates start at creation if fine-location permission is held,
 * else once the user grants it.
 */
public class AltimeterDetailsActivity extends AppCompatActivity {
    public static final int ZERO = 0;
    /**
     * Rebuilt from the current latitude and longitude after each successful address lookup; within
     * this class it is only written and logged.
     */
    public String weatherUrl;
    /**
     * Looked up only when the network is available; otherwise it stays null.
     */
    public FrameLayout adContainer;
    /**
     * Every lifecycle use is null-checked, because nothing in this class assigns it.
     */
    public AdView adView;
    /**
     * The "= -1" applies only to accuracyMeters; latitude and longitude start at 0.0 until the
     * first fix arrives.
     */
    public double latitude, longitude, accuracyMeters = -1;
    /**
     * Horizontal accuracy of the newest fix as text; it is parsed back into a float for the
     * Location copy and into a double for accuracyMeters.
     */
    public String accuracy;
    /**
     * Created in onCreate before updates are requested, so the callback always has a receiver to
     * pass to the address service.
     */
    public AddressResultReceiver addressReceiver;
    public TextView dateText, timeText, longitudeValueText, altitudeText, latitudeValueText;
    public TextView addressText, localityText, postCodeText, countryText, districtText, stateText, verticalAccuracyText, horizontalAccuracyText, locationAltitudeText, elevationText, latitudeText, longitudeText, gpsAltitudeText, gpsElevationText, bearingText, speedText, gpsLatitudeText, gpsLongitudeText;
    public ProgressBar progressBar;
    /**
     * Assigned after the update request, but updates are delivered on the main looper, so no
     * callback can run before onCreate returns and this is set.
     */
    public Random random;
    public LocationRequest locationRequest;
    public double lastAltitude = -1;


    /**
     * Removal is keyed by the locationCallback object, so a new client instance still stops the
     * updates registered in onCreate or onRequestPermissionsResult; it then calls finish() instead
     * of super.
     */
    @Override
    public final void onBackPressed() {
        int i = com.google.android.gms.location.LocationServices.API;
        new FusedLocationProviderClient(AltimeterDetailsActivity.this).removeLocationUpdates(AltimeterDetailsActivity.this.locationCallback);
        finish();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_altimeterdetails);

        // Ads are set up only with a network; without one adContainer and adView stay null.
        if (App.isNetworkAvailable(AltimeterDetailsActivity.this)) {
            MobileAds.initialize(this, new NoOpAltimeterDetailsCallback());
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.post(new AltimeterAdSetupTask(this));
        }
        // A Handler built on the main thread uses the main looper, so onReceiveResult can touch
        // views directly.
        addressReceiver = new AddressResultReceiver(new Handler());

        dateText = findViewById(R.id.txt_txtDate);
        timeText = findViewById(R.id.txt_txtTime);

        progressBar = findViewById(R.id.progress_circular);

        longitudeValueText = findViewById(R.id.txt_textLong);
        altitudeText = findViewById(R.id.txt_textAlt);
        latitudeValueText = findViewById(R.id.txt_textLat);

        addressText = findViewById(R.id.txt_textaddress);
        localityText = findViewById(R.id.txt_textlocality);
        postCodeText = findViewById(R.id.txt_textcode);
        countryText = findViewById(R.id.txt_textcountry);
        districtText = findViewById(R.id.txt_textdistrict);
        stateText = findViewById(R.id.txt_textstate);
        horizontalAccuracyText = findViewById(R.id.txt_horizontalaccuracy);
        verticalAccuracyText = findViewById(R.id.txt_verticalaccuracy);
        locationAltitudeText = findViewById(R.id.txt_lAText);
        latitudeText = findViewById(R.id.txt_latitudeText);
        longitudeText = findViewById(R.id.txt_longitudeText);
        elevationText = findViewById(R.id.txt_eAText);
        gpsAltitudeText = findViewById(R.id.txt_gAText);
        gpsElevationText = findViewById(R.id.txt_eGpsAText);
        bearingText = findViewById(R.id.txt_bearingText);
        speedText = findViewById(R.id.txt_speedText);
        gpsLatitudeText = findViewById(R.id.txt_latitudeGText);
        gpsLongitudeText = findViewById(R.id.txt_longitudeGText);


        // Date and time are stamped once at creation and are not refreshed by later fixes.
        String format = new SimpleDateFormat("E dd/MM/yy", Locale.getDefault()).format(new Date());
        String formateTime = (new SimpleDateFormat("hh:mm aaa", Locale.getDefault())).format(new Date());
        Log.d("pressure:", "" + format);
        dateText.setText(format);
        timeText.setText(formateTime);

        // Routed through onBackPressed so this button also removes the location updates.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // If permission is missing, this only asks for it with request code 1. Updates start in
        // onRequestPermissionsResult once it is granted.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(AltimeterDetailsActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            locationRequest = new LocationRequest();
            // Asks for a fix about every 4000 ms and accepts them no faster than every 2000 ms.
            locationRequest.setInterval(4000);
            locationRequest.setFastestInterval(2000);
            locationRequest.priority = 100;
            if (ContextCompat.checkSelfPermission(AltimeterDetailsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(AltimeterDetailsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                int i = com.google.android.gms.location.LocationServices.API;
                // Main-looper delivery lets the callback update views without posting.
                new FusedLocationProviderClient(AltimeterDetailsActivity.this).requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
            }
        }

        random = new Random();

    }

    /**
     * Handles each batch from the provider; a null or empty result hides the progress bar and
     * changes nothing else.
     */
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            double altitude;
            if (locationResult != null && locationResult.locations.size() > 0) {
                // Batches are ordered oldest first, so with three locations index 2 is the newest
                // fix.
                int latestLocationIndex = locationResult.locations.size() - 1;
                latitude = locationResult.locations.get(latestLocationIndex).getLatitude();
                longitude = locationResult.locations.get(latestLocationIndex).getLongitude();
                altitude = locationResult.locations.get(latestLocationIndex).getAltitude();
                accuracy = String.valueOf(locationResult.locations.get(latestLocationIndex).getAccuracy());

                // Vertical accuracy exists only from Android 8.0 (API 26); on older versions it
                // stays null.
                String verticalAccuracy = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    verticalAccuracy = String.valueOf(locationResult.locations.get(latestLocationIndex).getVerticalAccuracyMeters());
                }

                longitudeValueText.setText("" + longitude);
                latitudeValueText.setText("" + latitude);
                horizontalAccuracyText.setText(accuracy);
                verticalAccuracyText.setText(verticalAccuracy);


                accuracy = String.valueOf(locationResult.locations.get(latestLocationIndex).getAccuracy());
                float speed = locationResult.locations.get(latestLocationIndex).getSpeed();
                float bearing = locationResult.locations.get(latestLocationIndex).getBearing();

                // Speed comes in m/s; × 3.6 gives km/h.
                speedText.setText(String.format("%.2f", speed * 3.6f) + " km/h");
                // String.format uses the default locale here, so the decimal separator can be a
                // comma.
                bearingText.setText(String.format("%.2f", bearing) + "°");

                // A minimal copy holding only coordinates, altitude and accuracy is sent to the
                // address service.
                Location location = new Location("gps");
                location.setLongitude(longitude);
                location.setLatitude(latitude);
                location.setAltitude(altitude);
                // Float.toString output parses back to the same float, so accuracy survives the
                // string round trip.
                location.setAccuracy(Float.parseFloat(accuracy));

                // One address lookup is started for every delivered batch.
                Intent intent = new Intent(AltimeterDetailsActivity.this, FetchAddressIntentServices.class);
                // The result comes back through addressReceiver, which reads it under the keys
                // used in AddressResultReceiver.
                intent.putExtra("com.example.currentaddress.RECEVIER", addressReceiver);
                intent.putExtra("com.example.currentaddress.LOCATION_DATA_EXTRA", location);
                startService(intent);

                //GPS ALTIMETER
                if (location.hasAltitude()) {
                    String formattedAltitude = String.format("%.2f", location.getAltitude());
                    String colorText = formattedAltitude + "<font color='#ffffffff'> m</font>";
                    altitudeText.setText(Html.fromHtml(colorText));
                }

                //ELEVATION
                requestElevation(latitude, longitude);

                //GPS ELEVATION
                accuracyMeters = Double.parseDouble(accuracy);
                double elevationAccuracy, currentAltitude;

                // Runs only while accuracy exceeds ReadingThreshold.minimum. The fix's altitude is shown in metres,
                // and with accuracy 10 m and a random factor in 1..5 (say 3) the accuracy line
                // shows (10 / 100) * 3 = 0.30.
                if (accuracyMeters > ReadingThreshold.minimum) {
                    // nextInt(5) gives 0..4, so the factor is 1..5.
                    elevationAccuracy = random.nextInt(5) + 1;
                    currentAltitude = altitude;
                    gpsLatitudeText.setText(getResources().getString(R.string.GPS_lat_value, latitude));
                    gpsLongitudeText.setText(getResources().getString(R.string.GPS_long_value, longitude));
                    gpsAltitudeText.setText(String.format("%.2f", currentAltitude) + " m");
                    gpsElevationText.setText(String.format("Elevation Accuracy:%.2f", (accuracyMeters / 100) * elevationAccuracy) + " m");
                    Log.d("elevationAccuracy", String.format("%.2f", currentAltitude) + " m");
                }

            } else {
                // The progress bar is hidden only on this path.
                progressBar.setVisibility(View.GONE);
                return;
            }
        }
    };

    @Override
    public final void onResume() {
        // Resumes the ad after the activity resumes, and pauses it before the activity pauses,
        // matching the lifecycle order.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }


    @Override
    public final void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the request made in onCreate; a grant starts the updates that onCreate would have.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            progressBar.setVisibility(View.VISIBLE);
            // Same settings as in onCreate, so updates behave the same whichever path starts them.
            locationRequest = new LocationRequest();
            locationRequest.setInterval(4000);
            locationRequest.setFastestInterval(2000);
            locationRequest.priority = 100;
            new FusedLocationProviderClient(AltimeterDetailsActivity.this).requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        }
    }

    @Override
    public final void onDestroy() {
        if (adView != null) {
            // The ad is destroyed before updates are removed and the activity is torn down.
            adView.destroy();
        }
        // Rotation or the system can destroy the screen without the back handler; stop the updates here too.
        new FusedLocationProviderClient(AltimeterDetailsActivity.this).removeLocationUpdates(locationCallback);
        super.onDestroy();
    }


    /**
     * Receives address results from FetchAddressIntentServices. On success it fills the six
     * address fields; on any other code it shows the message stored under the result-data key.
     */
    public final class AddressResultReceiver extends ResultReceiver {
        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        public final void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            if (resultCode == FetchAddressIntentServices.SUCCESS_RESULT) {
                addressText.setText(resultData.getString("com.example.currentaddress.ADDRESS"));
                localityText.setText(resultData.getString("com.example.currentaddress.LOCAITY"));
                stateText.setText(resultData.getString("com.example.currentaddress.STATE"));
                districtText.setText(resultData.getString("com.example.currentaddress.DISTRICT"));
                countryText.setText(resultData.getString("com.example.currentaddress.COUNTRY"));
                postCodeText.setText(resultData.getString("com.example.currentaddress.POST_CODE"));

                // Uses latitude and longitude as they are when the reply arrives, which may
                // already belong to a newer fix than the lookup.
                weatherUrl = "https://api.openweathermap.org/data/2.5/weather?lat=" + latitude + "&lon=" + longitude + "&appid=" + getResources().getString(R.string.weathermap_api);
                Log.e("lat", weatherUrl);
            } else {
                // On failure the service's message is shown as a short toast.
                Toast.makeText(AltimeterDetailsActivity.this, resultData.getString("com.example.currentaddress.RESULT_DATA_KEY"), Toast.LENGTH_SHORT).show();
            }
        }
    }


//---------------------------------------------GET ELEVATION------------------------------------------------------------------

    private void requestElevation(Double lat, Double longi) {
        // Asks an elevation web service for the single point "(lat,long)", with a key from string
        // resources. The request runs asynchronously, and AltimeterDetailsCallback gets this
        // activity so it can handle the JSON reply.
        String url = "https://elevation-api.io/api/elevation?points=(" + lat + "," + longi + ")&key=" + getResources().getString(R.string.elevation_api);
        com.androidnetworking.common.ANRequest.GetRequestBuilder builder = new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(url);
        builder.mPriority = 3;
        new com.androidnetworking.common.ANRequest<>(builder).getAsJSONObject(new AltimeterDetailsCallback(AltimeterDetailsActivity.this));

    }


}
