// Stand-in for Play services' FusedLocationProviderClient: apiclient.LocationApi holds the members.
package u5;

public class g_2 extends apiclient.LocationApi { public g_2(android.content.Context c) { super(c); } }
