// Stand-in for Google Maps' CircleOptions: center g, radius h (metres), stroke width i, stroke colour j, fill colour k.
package b6;

import com.google.android.gms.maps.model.LatLng;

public final class e_2 {
    public LatLng g;
    public double h;
    public float i;
    public int j;
    public int k;
}
