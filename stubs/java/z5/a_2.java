// Stand-in for Google Maps' GoogleMap: nothing is drawn; everything the app does to the map lands in the state of `a`.
package z5;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.LatLng;

public class a_2 {
    public final MapDelegate a;

    public a_2(MapDelegate a) {
        this.a = a;
    }

    /** addMarker */
    public final b6.h_2 a(b6.i_2 options) {
        return new b6.h_2(a.addMarker(options));
    }

    /** animateCamera: applied at once, there is nothing to animate. */
    public final void b(CameraUpdate update) {
        a.moveCamera(update);
    }

    /** animateCamera over durationMs: applied at once. */
    public final void c(CameraUpdate update, int durationMs) {
        a.moveCamera(update);
    }

    /** moveCamera */
    public final void d(CameraUpdate update) {
        a.moveCamera(update);
    }

    /** setMapType: 1 normal, 2 satellite, 3 terrain, 4 hybrid. */
    public final void e(int type) {
        a.mapType = type;
    }

    /** OnMarkerClickListener: the app's listener overrides nothing, so a marker click is not consumed. */
    public interface b_2 {
    }

    /** OnMapClickListener */
    public interface d_2 {
        void onMapClick(LatLng point);
    }
}
