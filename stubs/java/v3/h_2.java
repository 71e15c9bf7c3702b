// Stand-in for MPAndroidChart's x axis: e = text colour, o = draw grid lines, B = avoid clipping the first and last
// labels, a = enabled.
package v3;

public class h_2 {
    public int e;
    public boolean o;
    public boolean B;
    public boolean a;
}
