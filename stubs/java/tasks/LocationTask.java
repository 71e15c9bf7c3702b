// Stand-in for Play services' Task implementation: f6.g_2 holds the members.
package tasks;

public class LocationTask extends f6.g_2 { }
