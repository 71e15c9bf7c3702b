// Stand-in for Play services' LocationServices as the app touches it: values read and dropped before a client is made.
package locationapi;

public final class LocationApiConstants {
    public static int API_VERSION;
    public static int apiId;
}
