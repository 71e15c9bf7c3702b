package location;

import android.content.Context;

import location.LocationChecker;

/**
 * The home screen's GPS check under its second name; LocationChecker does the work.
 */
public final class GpsChecker {
    public static boolean isGpsEnabled(Context context) {
        return LocationChecker.isGpsEnabled(context);
    }
}
