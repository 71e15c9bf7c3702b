// Stand-in for MPAndroidChart's chart entry: one (x, y) point.
package w3;

public class f_2 {
    public final float x;
    public final float y;

    public f_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
