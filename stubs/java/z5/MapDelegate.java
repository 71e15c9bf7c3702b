// Stand-in for Google Maps' map delegate (the renderer behind GoogleMap.a): a plain state holder, nothing is drawn.
// Markers, circles, polylines, camera, map type, traffic flag and the map-click listener stay readable.
package z5;

import android.os.RemoteException;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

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
    public l_2 clickListener;

    /** setMapStyle */
    public boolean Y3(b6.g_2 style) throws RemoteException {
        return true;
    }

    /** addCircle */
    public Circle p1(b6.e_2 o) throws RemoteException {
        Circle circle = new Circle(o.g, o.h);
        circles.add(circle);
        return circle;
    }

    /** addPolyline */
    public Polyline z3(b6.l_2 o) throws RemoteException {
        Polyline line = new Polyline(new ArrayList<>(o.g), o.h);
        polylines.add(line);
        return line;
    }

    /** setOnMapClickListener */
    public void v2(l_2 listener) throws RemoteException {
        clickListener = listener;
    }

    /** setOnMarkerClickListener */
    public void v3(m_2 listener) throws RemoteException {
    }

    /** setMyLocationEnabled(true) */
    public void p3() throws RemoteException {
    }

    /** setTrafficEnabled(true) */
    public void K4() throws RemoteException {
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
            clickListener.a.onMapClick(point);
        }
    }

    Marker addMarker(b6.i_2 o) {
        if (o.g == null) {
            throw new IllegalArgumentException("a marker needs a position");
        }
        Marker marker = new Marker(this, o.g, o.h, o.i, o.j == null ? null : o.j.a);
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

    /** Marker delegate (behind b6.h_2.a). */
    public static final class Marker {
        public final MapDelegate map;
        public final LatLng position;
        public final String title;
        public final String snippet;
        public n5.b_2 icon;
        public boolean removed;

        Marker(MapDelegate map, LatLng position, String title, String snippet, n5.b_2 icon) {
            this.map = map;
            this.position = position;
            this.title = title;
            this.snippet = snippet;
            this.icon = icon;
        }

        /** showInfoWindow: this marker's info window is the open one. */
        public void D() throws RemoteException {
            map.infoWindowMarker = this;
        }

        /** remove */
        public void j() throws RemoteException {
            map.markers.remove(this);
            if (map.infoWindowMarker == this) map.infoWindowMarker = null;
            removed = true;
        }

        /** setIcon */
        public void J0(n5.b_2 icon) throws RemoteException {
            this.icon = icon;
        }
    }

    /** Circle delegate (behind b6.d_2.a). */
    public static final class Circle {
        public final LatLng center;
        public final double radius;

        Circle(LatLng center, double radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    /** Polyline delegate (behind b6.k_2.a). */
    public final class Polyline {
        public final List<LatLng> points;
        public final float width;
        public boolean removed;

        Polyline(List<LatLng> points, float width) {
            this.points = points;
            this.width = width;
        }

        /** remove */
        public void m() throws RemoteException {
            polylines.remove(this);
            removed = true;
        }
    }
}
