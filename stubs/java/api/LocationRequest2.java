// Stand-in for Play services' TaskApiCall and its Builder: the builder takes which remote call to run (priority) and
// its method key; the call itself carries nothing, as the one consumer (LocationApi) reads neither.
package api;

import base.LocationPriority;

public class LocationRequest2 {
    public static class LocationRequestBuilder<T> {
        public LocationPriority priority;
        public int requestCode;

        public LocationRequest2 build() {
            return new LocationRequest2();
        }
    }
}
