// Stand-in for Google Maps' PolylineOptions: points g, width h, colour i.
package b6;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class l_2 {
    public final List<LatLng> g = new ArrayList<>();
    public float h;
    public int i;
}
