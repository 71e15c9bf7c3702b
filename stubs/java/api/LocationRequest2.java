// Stand-in for Play services' TaskApiCall and its Builder: which remote call to run (priority) and its method key.
package api;

import base.LocationPriority;

public class LocationRequest2 {
    public final LocationPriority priority;
    public final int requestCode;

    LocationRequest2(LocationPriority priority, int requestCode) {
        this.priority = priority;
        this.requestCode = requestCode;
    }

    public static class LocationRequestBuilder<T> {
        public LocationPriority priority;
        public int requestCode;

        public LocationRequest2 build() {
            return new LocationRequest2(priority, requestCode);
        }
    }
}
