package location;

import android.content.Context;
import android.location.LocationManager;

/**
 * Tells whether the GPS provider is switched on. A device without a location service counts as
 * off.
 */
public final class LocationChecker {
    public static boolean isGpsEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
