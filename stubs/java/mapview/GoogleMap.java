// Stand-in for Google Maps' GoogleMap under its readable name: z5.a_2 holds the members.
package mapview;

public class GoogleMap extends z5.a_2 { public GoogleMap(z5.MapDelegate a) { super(a); } }
