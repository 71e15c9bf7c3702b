// Stand-in for MPAndroidChart's line data set interface.
package a4;

public interface e_2 {
    /** The number of entries in the set. */
    int T();
}
