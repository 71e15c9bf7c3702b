// Stand-in for Google Maps' map delegate (the renderer behind GoogleMap.delegate): a plain state holder, nothing is drawn.
// Markers, circles, polylines, camera, map type, traffic flag and the map-click listener stay readable.
package com.google.android.gms.maps;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.maps.internal.IOnMapClickListener;
import com.google.android.gms.maps.internal.IOnMarkerClickListener;

/**
 * Keeps markers, circles, polylines and camera values in plain public fields and draws nothing,
 * unlike the Google Maps renderer; the marker-click listener and the my-location request are
 * dropped, and taps reach the map-click listener only through performClick.
 */
public final class MapDelegate {
    public final List<Marker> markers = new ArrayList<>();
    public final List<Circle> circles = new ArrayList<>();
    public final List<Polyline> polylines = new ArrayList<>();
    public LatLng target = new LatLng(0, 0);
    public float zoom = 2f;
    public float tilt;
    public float bearing;
    /** 1 normal, 2 satellite, 3 terrain, 4 hybrid */
    public int mapType = 1;
    public boolean trafficEnabled;
    public Marker infoWindowMarker;
    public IOnMapClickListener clickListener;

    /** setMapStyle */
    public boolean setMapStyle(com.google.android.gms.maps.model.MapStyleOptions style) throws RemoteException {
        // Always returns true and ignores the style, whereas Google Maps' setMapStyle returns
        // false when it finds problems parsing the style.
        return true;
    }

    /** addCircle */
    public Circle addCircle(com.google.android.gms.maps.model.CircleOptions o) throws RemoteException {
        Circle circle = new Circle(o.center, o.radius);
        circles.add(circle);
        return circle;
    }

    /** addPolyline */
    public Polyline addPolyline(com.google.android.gms.maps.model.PolylineOptions o) throws RemoteException {
        Polyline line = new Polyline(new ArrayList<>(o.points), o.width);
        polylines.add(line);
        return line;
    }

    /** setOnMapClickListener */
    public void setOnMapClickListener(IOnMapClickListener listener) throws RemoteException {
        clickListener = listener;
    }

    /** setOnMarkerClickListener */
    public void setOnMarkerClickListener(IOnMarkerClickListener listener) throws RemoteException {
    }

    /** setMyLocationEnabled(true) */
    public void setMyLocationEnabled() throws RemoteException {
    }

    /** setTrafficEnabled(true) */
    public void setTrafficEnabled() throws RemoteException {
        // Traffic can only be switched on here, while the Google Maps setter takes a boolean and
        // can also turn it off.
        trafficEnabled = true;
    }

    /** Removes every marker, circle and polyline. */
    public void clear() throws RemoteException {
        for (Marker m : markers) m.removed = true;
        for (Polyline p : polylines) p.removed = true;
        markers.clear();
        circles.clear();
        polylines.clear();
        infoWindowMarker = null;
    }

    /** A tap on the map at point: handed to the map-click listener, as the map does when the user taps it. */
    public void performClick(LatLng point) {
        if (clickListener != null) {
            clickListener.listener.onMapClick(point);
        }
    }

    Marker addMarker(com.google.android.gms.maps.model.MarkerOptions o) {
        if (o.position == null) {
            throw new IllegalArgumentException("a marker needs a position");
        }
        Marker marker = new Marker(this, o.position, o.title, o.snippet, o.icon == null ? null : o.icon.remoteObject);
        markers.add(marker);
        return marker;
    }

    void moveCamera(CameraUpdate u) {
        if (u.target != null) target = u.target;
        if (!Float.isNaN(u.zoom)) zoom = u.zoom;
        zoom = Math.max(2f, Math.min(21f, zoom + u.zoomBy));
        if (!Float.isNaN(u.tilt)) tilt = u.tilt;
        if (!Float.isNaN(u.bearing)) bearing = u.bearing;
    }

    /** Marker delegate (behind Marker.delegate). */
    public static final class Marker {
        public final MapDelegate map;
        public final LatLng position;
        public final String title;
        public final String snippet;
        public com.google.android.gms.dynamic.ObjectWrapper icon;
        public boolean removed;

        Marker(MapDelegate map, LatLng position, String title, String snippet, com.google.android.gms.dynamic.ObjectWrapper icon) {
            this.map = map;
            this.position = position;
            this.title = title;
            this.snippet = snippet;
            this.icon = icon;
        }

        /** showInfoWindow: this marker's info window is the open one. */
        public void showInfoWindow() throws RemoteException {
            map.infoWindowMarker = this;
        }

        /** remove */
        public void remove() throws RemoteException {
            map.markers.remove(this);
            if (map.infoWindowMarker == this) map.infoWindowMarker = null;
            removed = true;
        }

        /** setIcon */
        public void setIcon(com.google.android.gms.dynamic.ObjectWrapper icon) throws RemoteException {
            this.icon = icon;
        }
    }

    /** Circle delegate (behind Circle). */
    public static final class Circle {
        public final LatLng center;
        public final double radius;

        Circle(LatLng center, double radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    /** Polyline delegate (behind Polyline.delegate). */
    public final class Polyline {
        public final List<LatLng> points;
        public final float width;
        public boolean removed;

        Polyline(List<LatLng> points, float width) {
            this.points = points;
            this.width = width;
        }

        /** remove */
        public void remove() throws RemoteException {
            polylines.remove(this);
            removed = true;
        }
    }
}
