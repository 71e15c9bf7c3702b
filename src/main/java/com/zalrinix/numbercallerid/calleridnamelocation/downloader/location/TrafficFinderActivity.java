/*
 * Shows the position MobileToolsActivity holds on a map with the traffic layer on, offers a popup
 * to switch map type, and toggles the camera between two tilts. onCreate copies the coordinates,
 * asks for the map, and wires the popup anchor and the toggle button. onMapReady stores googleMap,
 * places a marker and aims the camera. The toggle flips twoDimensional on each tap, relabels the
 * button, adds a marker, re-aims the camera and enables traffic again in both cases.
 * onMenuItemClick turns the chosen popup item into a map type.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.location;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.activities.MobileToolsActivity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.internal.Preconditions;

import androidx.appcompat.view.SupportMenuInflater;
import com.google.android.gms.maps.CameraUpdateFactory;

public class TrafficFinderActivity extends AppCompatActivity implements com.google.android.gms.maps.OnMapReadyCallback, PopupMenu.OnMenuItemClickListener {
    /**
     * Null until onMapReady; the toggle and menu handlers check it before use.
     */
    public com.google.android.gms.maps.GoogleMap googleMap;
    public double latitude;
    public double longitude;
    public ProgressDialog progressDialog;
    public LatLng position;
    public Button toggleButton;
    /**
     * Starts true, so the first tap takes the first branch: it sets the flag false, labels the
     * button "3D" and tilts the camera to 0. The second tap sets it true, labels the button "2D"
     * and tilts the camera to 70.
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
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_traffic_finder)).getMapAsync(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please Wait!");
        progressDialog.setMessage("While Data loading...");
        findViewById(R.id.lay_map_types).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(TrafficFinderActivity.this, v);
                // Assigning the field directly sends item choices to onMenuItemClick in this
                // activity.
                popup.mMenuItemClickListener = TrafficFinderActivity.this;
                new SupportMenuInflater(TrafficFinderActivity.this).inflate(R.menu.all_views_popup_menu, popup.mMenu);
                // Show the popup unless already showing; it needs an anchor view
                androidx.appcompat.view.menu.MenuPopupHelper popupHelper = popup.mPopup;
                boolean shown = true;
                if (!popupHelper.isShowing()) {
                    if (popupHelper.mAnchorView == null) {
                        shown = false;
                    } else {
                        popupHelper.showPopup(0, 0, false, false);
                    }
                }
                // A missing anchor ends the tap with an IllegalStateException instead of showing
                // nothing.
                if (!shown) {
                    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                }
            }
        });
        toggleButton = (Button) findViewById(R.id.btn_twod_threed);
        // Copied once here; later changes to MobileToolsActivity's values do not move the marker
        // or the camera.
        latitude = MobileToolsActivity.latitude;
        longitude = MobileToolsActivity.longitude;
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // googleMap is null until the map-ready callback runs, so a tap before then does nothing.
                // Each tap adds another marker at the same position, and earlier markers stay.
                if (googleMap == null) {
                    return;
                }
                if (twoDimensional) {
                    twoDimensional = false;
                    toggleButton.setText("3D");
                    position = new LatLng(latitude, longitude);
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(position);
                    markerOptions.title = "Current Location  ";
                    googleMap.addMarker(markerOptions);
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 15.0F));
                    googleMap.animateCamera(CameraUpdateFactory.zoomIn());
                    // Tilt 0 in the final position below looks straight down. The 20 ms zoom-out
                    // here differs from the 2000 ms one used in the other branch and in
                    // onMapReady.
                    googleMap.animateCamera(CameraUpdateFactory.zoomOut(), 20);
                    Preconditions.checkNotNull(position, "location must not be null.");
                    CameraPosition cameraPosition = new CameraPosition(position, 15.0F, 0.0F, 150.0F);
                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(position));
                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    try {
                        googleMap.delegate.setTrafficEnabled();
                        // Returning here keeps this branch from falling through into the code
                        // below, which handles the opposite state.
                        return;
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                }
                // Reached only when twoDimensional was false; the view goes back to the 70 degree
                // tilt that onMapReady also uses.
                twoDimensional = true;
                toggleButton.setText("2D");
                position = new LatLng(latitude, longitude);
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(position);
                markerOptions.title = "Current Location  ";
                googleMap.addMarker(markerOptions);
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 15.0F));
                googleMap.animateCamera(CameraUpdateFactory.zoomIn());
                googleMap.animateCamera(CameraUpdateFactory.zoomOut(), 2000);
                Preconditions.checkNotNull(position, "location must not be null.");
                CameraPosition cameraPosition = new CameraPosition(position, 15.0F, 70.0F, 150.0F);
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(position));
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                try {
                    googleMap.delegate.setTrafficEnabled();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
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
            // Returning false leaves any other item unhandled by this listener.
            return false;
        }
        if (googleMap != null) {
            googleMap.setMapType(mapType);
        }
        return true;
    }

    @Override
    public final void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Sets the starting view: a marker at the copied position and a camera ending at zoom 15,
        // tilt 70 and bearing 150, with traffic turned on.
        position = new LatLng(latitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(position);
        markerOptions.title = "Current Location  ";
        this.googleMap.addMarker(markerOptions);
        this.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 15.0F));
        this.googleMap.animateCamera(CameraUpdateFactory.zoomIn());
        this.googleMap.animateCamera(CameraUpdateFactory.zoomOut(), 2000);
        Preconditions.checkNotNull(position, "location must not be null.");
        CameraPosition cameraPosition = new CameraPosition(position, 15.0F, 70.0F, 150.0F);
        this.googleMap.moveCamera(CameraUpdateFactory.newLatLng(position));
        this.googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        try {
            // A RemoteException from the map delegate is rethrown unchecked, so it stops the app
            // instead of being ignored.
            googleMap.delegate.setTrafficEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
