package com.zalrinix.numbercallerid.calleridnamelocation.downloader.location;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.a2_2;
import androidx.appcompat.widget.o_2;

import b6.i_2;
import b6.n;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.activities.MobileToolsActivity;

import e.h_2;

import g5.m_2;

import i.g_2;

/**
 * Map of the current coordinates with a map-type popup menu and a 2D/3D tilt toggle.
 */
public class TrafficFinderActivity extends h_2 implements z5.c_2, a2_2.a_2 {
    public z5.a_2 googleMap;
    public double latitude;
    public double longitude;
    public ProgressDialog progressDialog;
    public LatLng position;
    public Button toggleButton;
    /**
     * true means the next tap switches to the flat camera (tilt 0). The button label always names
     * the mode the following tap will apply.
     */
    public boolean twoDimensional = true;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_finder);
        ((SupportMapFragment) q().C(R.id.map_traffic_finder)).X(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please Wait!");
        progressDialog.setMessage("While Data loading...");
        ((LinearLayout) findViewById(R.id.lay_map_types)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a2_2 popu = new a2_2(TrafficFinderActivity.this, v);
                popu.d = TrafficFinderActivity.this;
                new g_2(TrafficFinderActivity.this).inflate(R.menu.all_views_popup_menu, popu.a);
                // Show the popup unless already showing; it needs an anchor view
                androidx.appcompat.view.menu.i_2 popupHelper = popu.c;
                boolean shown = true;
                // If the popup is already showing, nothing is done. Otherwise it is shown at
                // offset 0,0, and without an anchor view this throws.
                if (!popupHelper.b()) {
                    if (popupHelper.f == null) {
                        shown = false;
                    } else {
                        popupHelper.d(0, 0, false, false);
                    }
                }
                if (!shown) {
                    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                }
            }
        });
        toggleButton = (Button) findViewById(R.id.btn_twod_threed);
        latitude = MobileToolsActivity.latitude;
        longitude = MobileToolsActivity.longitude;
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // googleMap is null until b runs, so a tap before the map is ready does nothing.
                // Each tap adds another marker at the same position, and earlier markers stay.
                if (googleMap == null) {
                    return;
                }
                if (twoDimensional) {
                    twoDimensional = false;
                    toggleButton.setText("3D");
                    position = new LatLng(latitude, longitude);
                    z5.a_2 a_2Var = googleMap;
                    i_2 markerOptions = new i_2();
                    markerOptions.c(position);
                    markerOptions.h = "Current Location  ";
                    a_2Var.a(markerOptions);
                    a_2Var.b(o_2.k(position, 15.0F));
                    a_2Var.b(o_2.n());
                    a_2Var = googleMap;
                    // The flat view animates over 20 ms, while the tilted view uses 2000 ms.
                    a_2Var.c(o_2.o(), 20);
                    m_2.h(position, "location must not be null.");
                    // Tilt 0 gives the flat view; the other branch uses 70 degrees. Both use zoom
                    // 15 and bearing 150.
                    CameraPosition cameraPosition = new CameraPosition(position, 15.0F, 0.0F, 150.0F);
                    a_2Var.d(o_2.j(position));
                    a_2Var.b(o_2.i(cameraPosition));
                    // The return keeps the tilted branch below from also running.
                    try {
                        googleMap.a.K4();
                        return;
                    } catch (RemoteException e) {
                        throw new n(e);
                    }
                }
                twoDimensional = true;
                toggleButton.setText("2D");
                position = new LatLng(latitude, longitude);
                z5.a_2 a_2Var = googleMap;
                i_2 markerOptions = new i_2();
                markerOptions.c(position);
                markerOptions.h = "Current Location  ";
                a_2Var.a(markerOptions);
                a_2Var.b(o_2.k(position, 15.0F));
                a_2Var.b(o_2.n());
                a_2Var = googleMap;
                a_2Var.c(o_2.o(), 2000);
                m_2.h(position, "location must not be null.");
                CameraPosition cameraPosition = new CameraPosition(position, 15.0F, 70.0F, 150.0F);
                a_2Var.d(o_2.j(position));
                a_2Var.b(o_2.i(cameraPosition));
                try {
                    googleMap.a.K4();
                } catch (RemoteException e) {
                    throw new n(e);
                }
            }
        });
    }

    /**
     * Sets the map type of the chosen popup item: normal (1), satellite (2), terrain (3) or hybrid
     * (4). Before the map is ready there is nothing to change.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        int mapType;
        if (id == R.id.map_normal) {
            mapType = 1;
        } else if (id == R.id.map_satellite) {
            mapType = 2;
        } else if (id == R.id.map_terrain) {
            mapType = 3;
        } else if (id == R.id.map_hybrid) {
            mapType = 4;
        } else {
            return false;
        }
        if (googleMap != null) {
            googleMap.e(mapType);
        }
        return true;
    }

    /**
     * The initial camera is tilted (70 degrees), which matches the label that is set when
     * twoDimensional becomes true.
     */
    @Override
    public final void b(z5.a_2 googleMap) {
        this.googleMap = googleMap;
        position = new LatLng(latitude, longitude);
        z5.a_2 a_2Var = this.googleMap;
        i_2 markerOptions = new i_2();
        markerOptions.c(position);
        markerOptions.h = "Current Location  ";
        a_2Var.a(markerOptions);
        a_2Var.b(o_2.k(position, 15.0F));
        a_2Var.b(o_2.n());
        a_2Var = this.googleMap;
        a_2Var.c(o_2.o(), 2000);
        m_2.h(position, "location must not be null.");
        CameraPosition cameraPosition = new CameraPosition(position, 15.0F, 70.0F, 150.0F);
        a_2Var.d(o_2.j(position));
        a_2Var.b(o_2.i(cameraPosition));
        try {
            googleMap.a.K4();
        } catch (RemoteException e) {
            throw new n(e);
        }
    }
}
