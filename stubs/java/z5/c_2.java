// Stand-in for Google Maps' OnMapReadyCallback: b(map) runs once the fragment's map is ready.
package z5;

public interface c_2 {
    void b(a_2 map);
}
