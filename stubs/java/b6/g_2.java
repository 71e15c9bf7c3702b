// Stand-in for Google Maps' MapStyleOptions: the style JSON.
package b6;

public final class g_2 {
    public final String a;

    public g_2(String json) {
        a = json;
    }
}
