// Stand-in for Google Maps' MarkerOptions: position g, title h, snippet i, icon j.
package b6;

import com.google.android.gms.maps.model.LatLng;

public class i_2 {
    public LatLng g;
    public String h;
    public String i;
    public a_2 j;

    /** position */
    public final i_2 c(LatLng position) {
        if (position == null) {
            throw new NullPointerException("marker position must not be null.");
        }
        g = position;
        return this;
    }
}
