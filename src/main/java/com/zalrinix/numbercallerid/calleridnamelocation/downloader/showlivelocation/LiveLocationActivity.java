/*
 * Shows the device's current position. It asks for fine location and registers one listener on the
 * network provider and one on GPS. Each fix fills the latitude and longitude views and starts a
 * background reverse-geocode, whose first address fills the address, city, state, country and
 * postal code views. A progress dialog blocks the screen from onCreate until that lookup or the
 * permission answer dismisses it. Both listeners write the shared latitude and longitude fields,
 * so the map tap uses whichever fix arrived last. Ads are set up only when App reports a network.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.showlivelocation;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import livelocation.AdContainerRunnable;
import livelocation.BackClickListener;

import androidx.core.app.ActivityCompat;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LiveLocationActivity extends AppCompatActivity {

    /**
     * Obtained in onCreate, right after the permission request; onRequestPermissionsResult and
     * onDestroy both expect it to be set by then.
     */
    public LocationManager locationManager;
    /**
     * Null until the first fix arrives; the map tap does nothing while either one is null.
     */
    public Double latitude, longitude;
    public LinearLayout mapLayout;
    /**
     * Static, so these hold the views of the most recently created instance; the listeners write
     * them on the main thread after each fix.
     */
    public static TextView latitudeText;
    public static TextView longitudeText;
    public static TextView addressText;
    public static TextView cityText;
    public static TextView stateText;
    public static TextView countryText;
    public static TextView codeText;
    public FrameLayout adContainer;
    public ProgressDialog progressDialog;
    /**
     * Each provider gets its own listener so onDestroy can remove both; both run the same update
     * code and write the same fields.
     */
    public LocationUpdateListener networkListener = new LocationUpdateListener();
    public LocationUpdateListener gpsListener = new LocationUpdateListener();
    
    public AdView adManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_livelocation);
        // Without a network nothing ad-related is set up, and the lifecycle methods below skip
        // adManager while it is null.
        if (App.isNetworkAvailable(LiveLocationActivity.this)) {
            MobileAds.initialize(this, initializationStatus -> {
            });
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.post(new AdContainerRunnable(this));
        }

        LinearLayout toplayout = (LinearLayout)findViewById(R.id.top_ll);

        ImageView back =(ImageView)findViewById(R.id.back);
        latitudeText = (TextView) findViewById(R.id.txt_latitude);
        longitudeText = (TextView) findViewById(R.id.txt_longitude);
        addressText = (TextView) findViewById(R.id.txt_address);
        cityText = (TextView) findViewById(R.id.txt_city);
        stateText = (TextView) findViewById(R.id.txt_state);
        countryText = (TextView) findViewById(R.id.txt_country);
        codeText = (TextView) findViewById(R.id.txt_code);
        mapLayout = (LinearLayout) findViewById(R.id.showMap);



        findViewById(R.id.back).setOnClickListener(new BackClickListener(LiveLocationActivity.this));

        // Location updates below are registered if a location permission is already held at that
        // point, else in onRequestPermissionsResult once the prompt grants it.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        // onRequestPermissionsResult registers the listeners through this manager, so it is
        // assigned here in onCreate, which runs before that callback.
        locationManager = (LocationManager)
                getSystemService(LOCATION_SERVICE);

        // The dialog cannot be cancelled and is dismissed once an address is found, a lookup fails
        // or the permission is refused. Without a fix, or with an empty lookup, it stays on screen.
        progressDialog = new ProgressDialog(LiveLocationActivity.this);
        progressDialog.setMessage("Please Wait While Fetching Location....!!!!");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        mapLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (latitude != null && longitude != null) {
                    // Locale.ENGLISH keeps '.' as the decimal mark whatever the device locale, and
                    // %f prints six decimals, e.g. 12.5 and 77.25 give "geo:12.500000,77.250000".
                    Uri gmmIntentUri = Uri.parse(String.format(java.util.Locale.ENGLISH, "geo:%f,%f", latitude, longitude));
                    startActivity(new Intent(Intent.ACTION_VIEW, gmmIntentUri));
                }
            }
        });


        // Either fine or coarse permission is enough here, while the prompt result path checks
        // only the first grant result.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // The 1000 ms and 10 m arguments are the minimum time and the minimum distance between
            // updates.
            locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, 1000, 10, networkListener);
            locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER, 1000, 10, gpsListener);

        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the request made in onCreate; any other code is passed to super and nothing
        // more.
        if (requestCode != 1) {
            return;
        }
        // An empty result array counts as a refusal: no updates are registered and the views stay
        // empty once the dialog closes.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, 1000, 10, networkListener);
            locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER, 1000, 10, gpsListener);
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onBackPressed() {
        // Finishing leads to onDestroy, which stops both location listeners.
        finish();
    }

    /**
     * Inner and not static, so it can write the activity's coordinates and reach its dialog and
     * runOnUiThread.
     */
    public final class LocationUpdateListener implements LocationListener {

        @Override
        public final void onLocationChanged(Location location) {

            latitude = location.getLatitude();
            longitude = location.getLongitude();
            // Concatenation prints the Double in Java's own form, e.g. 12.5 shows "12.5", unlike
            // the six decimals used for the map URI.
            latitudeText.setText("" + latitude);
            longitudeText.setText("" + longitude);
            // The lookup blocks, so it runs on AsyncTask's serial executor, in the order of the
            // fixes, and the views are filled back on the main thread.
            AsyncTask.execute(() -> {
                try {
                    Geocoder geocoder = new Geocoder(LiveLocationActivity.this, Locale.getDefault());
                    // The lookup reads the captured location, not the shared fields, so a newer
                    // fix cannot change its coordinates midway. At most one address is requested.
                    List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    // The geocoder may find no address for this position
                    if (addresses != null && !addresses.isEmpty()) {
                        String country = addresses.get(0).getCountryName();
                        String state = addresses.get(0).getAdminArea();
                        String city = addresses.get(0).getLocality();
                        String postcode = addresses.get(0).getPostalCode();
                        String address = addresses.get(0).getAddressLine(0);


                        // Any of these fields may be null when the geocoder lacks it;
                        // setText(null) leaves that view empty.
                        runOnUiThread(() -> {
                            cityText.setText(city);
                            stateText.setText(state);
                            countryText.setText(country);
                            addressText.setText(address);
                            codeText.setText(postcode);

                            progressDialog.dismiss();
                        });
                    }

                } catch (IOException e) {
                    // On I/O failure the address fields are left as they were, and the dialog is
                    // dismissed.
                    e.printStackTrace();
                    runOnUiThread(() -> progressDialog.dismiss());
                }
            });

        }

        /**
         * Provider status changes and enable or disable events are ignored.
         */
        @Override
        public final void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public final void onProviderEnabled(String provider) {

        }

        @Override
        public final void onProviderDisabled(String provider) {

        }

    }


    @Override
    public final void onDestroy() {
        // The ad is released only when adManager was set.
        if (adManager != null) {
            adManager.destroy();
        }
        // Updates end with the screen. The dialog goes too, so a lookup still running finds it
        // already dismissed.
        locationManager.removeUpdates(networkListener);
        locationManager.removeUpdates(gpsListener);
        progressDialog.dismiss();
        
        
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The ad is paused before super.onPause, and onResume resumes it after super.onResume.
        if (adManager != null) {
            adManager.pause();
        }
        
        
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adManager != null) {
            adManager.resume();
        }
        
        
    }
}
