/*
 * Shows a satellite map with one marker at the position MobileToolsActivity holds. onCreate copies
 * the coordinates into static fields and then asks for the map. onMapReady, called later, builds
 * the marker position from those fields.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.location;

import android.os.Bundle;

import com.google.android.gms.maps.model.MarkerOptions;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.activities.MobileToolsActivity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.CameraUpdateFactory;

public class SatelliteViewActivity extends AppCompatActivity implements com.google.android.gms.maps.OnMapReadyCallback {
    /**
     * Static, so every instance shares them: the most recent onCreate decides the position that
     * any pending onMapReady uses.
     */
    public static double latitude;
    public static double longitude;
    public com.google.android.gms.maps.GoogleMap googleMap;
    public LatLng position;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_satellite_view);
        latitude = MobileToolsActivity.latitude;
        longitude = MobileToolsActivity.longitude;
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.satellite_view_map)).getMapAsync(this);
    }

    @Override
    public final void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        this.googleMap = googleMap;
        // The stored values are used as they are; for example, latitude 0 and longitude 0 put the
        // marker at 0°N 0°E.
        position = new LatLng(latitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(position);
        markerOptions.title = "Current Location  ";
        this.googleMap.addMarker(markerOptions);
        this.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 15.0F));
        this.googleMap.animateCamera(CameraUpdateFactory.zoomIn());
        // Type 2 is satellite, the value of GoogleMap.MAP_TYPE_SATELLITE.
        this.googleMap.setMapType(2);
        // Each camera call cancels the one before it, so the last one leaves the view at zoom 15,
        // tilt 70 degrees and bearing 150 over the marker.
        this.googleMap.animateCamera(CameraUpdateFactory.zoomOut(), 2000);
        Preconditions.checkNotNull(position, "location must not be null.");
        CameraPosition cameraPosition = new CameraPosition(position, 15.0F, 70.0F, 150.0F);
        this.googleMap.moveCamera(CameraUpdateFactory.newLatLng(position));
        this.googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }
}
