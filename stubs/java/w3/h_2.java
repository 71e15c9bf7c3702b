// Stand-in for MPAndroidChart's line data set: a labelled list of entries. d = axis; the other fields and the
// setters (d0(int) is the colour) are style only.
package w3;

import java.util.ArrayList;
import java.util.List;

public class h_2 implements a4.e_2 {
    public final String label;
    public final List<f_2> entries = new ArrayList<>();
    public v3.i_2.a_2 d;
    public boolean e;
    public boolean j;
    public boolean E;
    public int y;

    public h_2(String label) {
        this.label = label;
    }

    public void h0() {
    }

    public void d0(int color) {
    }

    public void i0() {
    }

    @Override
    public int T() {
        return entries.size();
    }
}
