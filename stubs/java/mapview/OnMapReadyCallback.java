// Stand-in for Google Maps' OnMapReadyCallback under its readable name: z5.c_2 whose b(map) calls onMapReady.
package mapview;

public interface OnMapReadyCallback extends z5.c_2 {
    void onMapReady(GoogleMap map);

    @Override
    default void b(z5.a_2 map) {
        onMapReady((GoogleMap) map);
    }
}
