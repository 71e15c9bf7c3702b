// Stand-in for Play services' RemoteCall of the fused client: DEFAULT is the last-location call.
package base;

public final class LocationPriority {
    public static final LocationPriority DEFAULT = new LocationPriority();
}
