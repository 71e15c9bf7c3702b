// Stand-in for Play services' LocationCallback under its readable name: LocationCallback holds the members.
package locationapi;

public abstract class LocationCallbackBase extends com.google.android.gms.location.LocationCallback { }
