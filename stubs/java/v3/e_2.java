// Stand-in for MPAndroidChart's chart legend: k = form, e = text colour, a = enabled.
package v3;

public class e_2 {
    public int k;
    public int e;
    public boolean a;
}
