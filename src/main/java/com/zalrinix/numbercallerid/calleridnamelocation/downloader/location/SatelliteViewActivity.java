package com.zalrinix.numbercallerid.calleridnamelocation.downloader.location;

import android.os.Bundle;

import util.AppGlobals;

import b6.i_2;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.activities.MobileToolsActivity;

import androidx.appcompat.app.AppCompatActivity;

import g5.m_2;

/**
 * The coordinates are static, so every instance shares the values copied in onCreate.
 */
public class SatelliteViewActivity extends AppCompatActivity implements z5.c_2 {
    public static double latitude;
    public static double longitude;
    public z5.a_2 googleMap;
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
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.satellite_view_map)).X(this);
    }

    @Override
    public final void b(z5.a_2 googleMap) {
        this.googleMap = googleMap;
        position = new LatLng(latitude, longitude);
        z5.a_2 a_2Var = this.googleMap;
        i_2 markerOptions = new i_2();
        markerOptions.c(position);
        markerOptions.h = "Current Location  ";
        a_2Var.a(markerOptions);
        a_2Var.b(AppGlobals.k(position, 15.0F));
        a_2Var.b(AppGlobals.n());
        this.googleMap.e(2);
        a_2Var = this.googleMap;
        a_2Var.c(AppGlobals.o(), 2000);
        m_2.h(position, "location must not be null.");
        // Zoom 15, tilt 70 degrees, bearing 150 degrees. This matches the find-destination and
        // traffic screens.
        CameraPosition cameraPosition = new CameraPosition(position, 15.0F, 70.0F, 150.0F);
        a_2Var.d(AppGlobals.j(position));
        a_2Var.b(AppGlobals.i(cameraPosition));
    }
}
