// Stand-in for Play services' LocationServices as the app touches it: a value read and dropped before a client is made.
package y5;

public final class c_2 {
    public static int a;
}
