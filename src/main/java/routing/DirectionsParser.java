package routing;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns a directions answer into route points for the map. The answer holds routes, each route
 * legs, each leg steps, and each step an encoded polyline of its path.
 */
public final class DirectionsParser {

    /**
     * Returns one list per route, each the points of all its steps in order, every point a map with
     * "lat" and "lng" as decimal strings. An answer without routes gives an empty list; a
     * malformed one throws JSONException.
     */
    public static List<List<HashMap<String, String>>> parse(JSONObject json) throws JSONException {
        List<List<HashMap<String, String>>> routes = new ArrayList<>();
        JSONArray jsonRoutes = json.getJSONArray("routes");
        for (int i = 0; i < jsonRoutes.length(); i++) {
            List<HashMap<String, String>> path = new ArrayList<>();
            JSONArray legs = jsonRoutes.getJSONObject(i).getJSONArray("legs");
            for (int j = 0; j < legs.length(); j++) {
                JSONArray steps = legs.getJSONObject(j).getJSONArray("steps");
                for (int k = 0; k < steps.length(); k++) {
                    String encoded = steps.getJSONObject(k).getJSONObject("polyline").getString("points");
                    for (double[] point : decodePolyline(encoded)) {
                        HashMap<String, String> entry = new HashMap<>();
                        entry.put("lat", Double.toString(point[0]));
                        entry.put("lng", Double.toString(point[1]));
                        path.add(entry);
                    }
                }
            }
            routes.add(path);
        }
        return routes;
    }

    /**
     * Decodes the encoded polyline format: each coordinate is the difference from the previous one
     * in units of 1e-5 degrees, zig-zag signed, written as 5-bit groups plus 63 with 0x20 marking
     * that another group follows. For example "_p~iF~ps|U" is the point (38.5, -120.2).
     */
    public static List<double[]> decodePolyline(String encoded) {
        List<double[]> points = new ArrayList<>();
        int index = 0;
        int lat = 0;
        int lng = 0;
        while (index < encoded.length()) {
            int[] result = decodeValue(encoded, index);
            lat += result[0];
            result = decodeValue(encoded, result[1]);
            lng += result[0];
            index = result[1];
            points.add(new double[]{lat / 1e5, lng / 1e5});
        }
        return points;
    }

    /**
     * Returns the value that starts at index and the index just after it.
     */
    private static int[] decodeValue(String encoded, int index) {
        int shift = 0;
        int result = 0;
        int b;
        do {
            if (index >= encoded.length()) {
                throw new IllegalArgumentException("Polyline ends inside a value");
            }
            b = encoded.charAt(index++) - 63;
            result |= (b & 0x1f) << shift;
            shift += 5;
        } while (b >= 0x20);
        int value = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
        return new int[]{value, index};
    }
}
