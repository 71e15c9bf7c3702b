// Stand-in for a Play services constant whose real name is not known: minimum, the threshold an accuracy or altitude
// must pass to be shown.
package com.google.android.gms.location;

public final class ReadingThreshold {
    public static double minimum = 0.0d;
}
