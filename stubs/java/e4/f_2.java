// Stand-in for a Play services constant holder: d, the threshold an accuracy or altitude must pass to be shown.
package e4;

public final class f_2 {
    public static double d = 0.0d;
}
