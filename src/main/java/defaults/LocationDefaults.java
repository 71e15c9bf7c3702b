package defaults;

/**
 * Value used when a coordinate extra is missing from the intent.
 */
public final class LocationDefaults {
    public static double defaultCoordinate = 0.0d;
}
