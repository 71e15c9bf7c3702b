// Stand-in for Google Maps' MapStyleOptions, built from the style JSON (the stand-in map draws no style).
package b6;

public final class g_2 {
    public g_2(String json) {
    }
}
