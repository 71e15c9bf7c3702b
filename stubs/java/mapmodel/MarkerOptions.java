// Stand-in for Google Maps' MarkerOptions under its readable name: b6.i_2 holds the members.
package mapmodel;

public class MarkerOptions extends b6.i_2 { }
