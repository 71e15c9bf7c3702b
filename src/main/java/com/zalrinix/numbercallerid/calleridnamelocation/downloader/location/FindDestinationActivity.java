/*
 * Shows the device position on a map, fills a "from" label with a geocoded address, and hands a
 * typed destination to a navigation app. onCreate copies the start coordinates from
 * MobileToolsActivity's static latitude and longitude, and these feed both the address lookup and
 * the map marker. Location permission is requested in onCreate. Once permission is held and GPS is
 * on, locateCurrentPosition registers a listener for each enabled provider and rewrites the label
 * from each last known fix that geocodes, and onRequestPermissionsResult runs it again after a
 * grant. The map callback adds the marker and moves the camera only when coarse location is
 * granted.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.location;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.activities.MobileToolsActivity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import app.location.ui.DialogCancelListener;
import app.location.ui.FindDestinationAdLoader;
import app.location.ui.LocationSettingsListener;
import app.location.ui.NoOpLoadCallback;

import com.google.android.gms.common.internal.Preconditions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.google.android.gms.maps.CameraUpdateFactory;

public class FindDestinationActivity extends AppCompatActivity implements com.google.android.gms.maps.OnMapReadyCallback {
    /**
     * Copied once in onCreate from MobileToolsActivity's static fields. locateCurrentPosition uses
     * its own fixes and never changes them, so the marker and fetchAddress stay on these start
     * values.
     */
    public double currentLatitude;
    public double currentLongitude;
    public LatLng currentLatLng;
    public LinearLayout navigatorLayout;
    public LinearLayout deleteAddressLayout;
    /**
     * Starts empty, so the label shows nothing when every address lookup fails.
     */
    public String currentAddress = "";
    public String destinationAddress;
    public EditText destinationEditText;
    /**
     * Both label fields are found by the same id and so refer to one view. Text from fetchAddress
     * and from locateCurrentPosition lands in the same place, and the later write wins.
     */
    public TextView fromAddressLabel;
    public TextView fromAddressView;
    public com.google.android.gms.maps.GoogleMap googleMap;
    public LocationManager locationManager;
    /** The listeners locateCurrentPosition registers, removed at onDestroy. */
    public List<EmptyLocationListener> locationListeners = new ArrayList<>();
    public static final int DEFAULT_INT = 0;

    /**
     * No method in this class assigns it; FindDestinationAdLoader receives this activity. Each
     * lifecycle hook null-checks it.
     */
    public com.google.android.gms.ads.AdView adManager;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_destination);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.find_destination_map)).getMapAsync(this);
        if (App.isNetworkAvailable(this)) {
            MobileAds.initialize(this, new NoOpLoadCallback());
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.post(new FindDestinationAdLoader(this));
        }

        currentLatitude = MobileToolsActivity.latitude;
        currentLongitude = MobileToolsActivity.longitude;
        // fetchAddress runs before fromAddressView is looked up. Anything it throws, such as a
        // geocoder miss or an I/O failure, is caught so the screen still opens. The label set
        // below then shows currentAddress as far as the lookup got, which is empty if the lookup
        // failed.
        try {
            fetchAddress(currentLatitude, currentLongitude);
        } catch (Exception e) {
            e.toString();
        }
        this.fromAddressLabel = (TextView) findViewById(R.id.fd_navigator_from_edit_text);
        this.fromAddressView = findViewById(R.id.fd_navigator_from_edit_text);
        this.fromAddressView.setSelected(true);
        this.fromAddressView.setText("" + this.currentAddress);
        PreferenceManager.getDefaultSharedPreferences(this).edit();
        navigatorLayout = findViewById(R.id.lay_navigator);
        deleteAddressLayout = findViewById(R.id.lay_delete_address);
        destinationEditText = (EditText) findViewById(R.id.fd_edit_text_destination_find_address);
        navigatorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an exactly empty field is rejected; text made of spaces passes. The text is
                // URL-encoded into a google.navigation query: "Main St 5" becomes
                // google.navigation:q=Main%20St%205. Any failure to start it, such as no app
                // handling that scheme, shows a toast.
                destinationAddress = destinationEditText.getText().toString();
                if (destinationAddress.equals("")) {
                    destinationEditText.setError("Required");
                    return;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + Uri.encode(destinationAddress))));
                } catch (Exception e) {
                    Toast.makeText(FindDestinationActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }
        });
        deleteAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                destinationEditText.setText("");
            }
        });

        // Requested on every onCreate with request code 1, the code that
        // onRequestPermissionsResult checks. If the permission is already held, the result still
        // arrives as granted, so with GPS on, locateCurrentPosition runs both from that callback
        // and from the branch below.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        this.locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Only the GPS provider is checked here. When GPS is off, a dialog that cannot be
        // cancelled asks the user to turn location on, with LocationSettingsListener handling Yes,
        // and locateCurrentPosition is not called from this path.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Please Turn On Your Location!").setCancelable(false).setPositiveButton("Yes", new LocationSettingsListener(this)).setNegativeButton("No", new DialogCancelListener());
            builder.create().show();
        } else {
            try {
                locateCurrentPosition();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are left to the superclass.
        if (requestCode != 1) {
            return;
        }
        // grantResults can be empty if the request was interrupted.
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Please allow permission to access...", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            locateCurrentPosition();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onMapReady(com.google.android.gms.maps.GoogleMap googleMap2) {
        googleMap = googleMap2;
        // Without coarse location permission the map keeps its default view and gets no marker.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            try {
                // RemoteException is rethrown unchecked, so a map failure crashes instead of
                // being ignored.
                googleMap.delegate.setMyLocationEnabled();
            } catch (RemoteException e2) {
                throw new RuntimeRemoteException(e2);
            }
            this.currentLatLng = new LatLng(currentLatitude, currentLongitude);
            com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions();
            markerOptions.position(currentLatLng);
            markerOptions.title = "Current Location  ";
            googleMap.addMarker(markerOptions);
            // Each camera call replaces the one still in progress, so the view settles on the last
            // call below: centred on the start position at zoom 15, tilt 70 degrees and bearing
            // 150.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15.0f));
            googleMap.animateCamera(CameraUpdateFactory.zoomIn());
            try {
                // fromAddressView is assigned by now, so a successful lookup updates the label;
                // failures are ignored.
                fetchAddress(currentLatitude, currentLongitude);
            } catch (Exception e) {
            }
            googleMap.animateCamera(CameraUpdateFactory.zoomOut(), 2000);
            Preconditions.checkNotNull(currentLatLng, "location must not be null.");
            CameraPosition cameraPosition = new CameraPosition(this.currentLatLng, 15.0f, 70.0f, 150.0f);
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(currentLatLng));
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    public final void locateCurrentPosition() throws IOException {
        // Either fine or coarse permission is enough. With neither, request code 1 is sent again,
        // and onRequestPermissionsResult calls back into this method after a grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            return;
        }
        // Every enabled provider gets its own update request (1000 ms minimum interval, 0 m
        // minimum distance), kept until onDestroy. The label ends up showing the address from the
        // last provider that yields one.
        for (String provider : this.locationManager.getProviders(true)) {
            EmptyLocationListener listener = new EmptyLocationListener();
            // Each call adds new listeners on top of earlier ones; onDestroy removes all that were
            // added.
            this.locationListeners.add(listener);
            this.locationManager.requestLocationUpdates(provider, 1000, 0.0f, listener);
            // The last known fix may be old or null; nothing here waits for a fresh update.
            Location location = this.locationManager.getLastKnownLocation(provider);
            if (location != null) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                String.valueOf(latitude);
                String.valueOf(longitude);
                // An IOException from the geocoder leaves the loop and reaches the caller, which
                // prints it. Providers not yet visited get no listener.
                List<Address> addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
                // The geocoder may find no address for these coordinates
                if (addresses == null || addresses.isEmpty()) {
                    continue;
                }
                String addressLine = addresses.get(0).getAddressLine(0);
                addresses.get(0).getLocality();
                addresses.get(0).getAdminArea();
                addresses.get(0).getCountryName();
                addresses.get(0).getPostalCode();
                addresses.get(0).getFeatureName();
                this.fromAddressLabel.setText(addressLine);
            } else {
                Log.d("NOT_FOUND", "getLocation: Unable to find location.");
            }
        }
    }


    /**
     * Throws IndexOutOfBoundsException if the geocoder finds nothing, and needs fromAddressView to
     * be assigned. It returns only the first address line, while currentAddress also has the
     * locality, if any, appended.
     */
    public final String fetchAddress(double latitude, double longitude) throws IOException {
        List<Address> addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
        String addressLine = addresses.get(0).getAddressLine(0);
        // The locality is appended with no separator, and Objects.toString turns a null locality
        // into empty text. For example, a first line "5 Main St" with no locality gives
        // currentAddress "5 Main St".
        this.currentAddress = util.StringBuilders.startWith(addressLine).append(Objects.toString(addresses.get(0).getLocality(), "")).toString();
        this.fromAddressView.setText("" + this.currentAddress);
        Log.d("place", this.currentAddress);
        Log.v("show", "address" + addressLine);
        return addressLine;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        if (this.adManager != null) {
            this.adManager.destroy();
        }
        // Removes every listener that any locateCurrentPosition call added, so none keeps
        // receiving updates after the screen is gone.
        for (EmptyLocationListener listener : this.locationListeners) {
            this.locationManager.removeUpdates(listener);
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (this.adManager != null) {
            this.adManager.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.adManager != null) {
            this.adManager.resume();
        }
        if (App.interstitialAd == null) {
            App.loadInterstitialAd();
        }
    }
}
