// Stand-in for MPAndroidChart's y axis: e = text colour, o = draw grid lines, a = enabled; e(float) (the axis
// maximum) and f() (the minimum) are style only.
package v3;

public class i_2 {
    /** Which y axis a data set is plotted against. */
    public enum a_2 { LEFT, RIGHT }

    public int e;
    public boolean o;
    public boolean a;

    public void e(float maximum) {
    }

    public void f() {
    }
}
