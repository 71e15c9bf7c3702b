// Stand-in for Play services' FusedLocationProviderClient under a readable name: apiclient.LocationApi holds the members.
package locationclient;

public class FusedLocationClient extends u5.g_2 { public FusedLocationClient(android.content.Context c) { super(c); } }
