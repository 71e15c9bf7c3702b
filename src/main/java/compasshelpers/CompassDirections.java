package compasshelpers;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.compass.CompassesActivity;

/**
 * The eight compass points by heading. directionDegrees is ascending and directionNames lines up
 * with it index by index; 360 is north again, so headings near the top of the circle also read N.
 */
public final class CompassDirections {
    public static int[] directionDegrees = {0, 45, 90, 135, 180, 225, 270, 315, 360};
    public static String[] directionNames = {"N", "NE", "E", "SE", "S", "SW", "W", "NW", "N"};

    public final CompassesActivity activity;

    public CompassDirections(CompassesActivity activity) {
        this.activity = activity;
    }
}
