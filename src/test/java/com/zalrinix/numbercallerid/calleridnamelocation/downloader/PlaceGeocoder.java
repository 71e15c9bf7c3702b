package com.zalrinix.numbercallerid.calleridnamelocation.downloader;

import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's geocoder for every Geocoder the app makes ({@code @Config(shadows = PlaceGeocoder.class)}; Robolectric's
 * ShadowGeocoder keeps its answer per instance, and the screens make their own): any point gives {@link #addresses},
 * or {@link #error} as an IOException; a name in {@link #places} gives one address at its point, any other name none.
 * The state is static: each test sets it with {@link #reset} or {@link #answer}.
 */
@Implements(Geocoder.class)
public class PlaceGeocoder {
    /** A point of the fixed address {@link #reset} sets. */
    public static final double LAT = 28.6139;
    public static final double LNG = 77.209;
    public static final Map<String, double[]> places = new HashMap<>();
    public static List<Address> addresses = new ArrayList<>();
    public static String error;
    /** The thread of the last point lookup. */
    public static Thread caller;

    /** Answers every point with the fixed address, "Janpath, " in New Delhi, Central Delhi. */
    public static void reset() {
        answer("Janpath, ", "New Delhi", null, "Central Delhi", "India", null);
    }

    /** Sets one address as the answer and clears the error. */
    public static void answer(String line, String locality, String state, String district, String country, String postCode) {
        Address a = new Address(Locale.US);
        a.setAddressLine(0, line);
        a.setLocality(locality);
        a.setAdminArea(state);
        a.setSubAdminArea(district);
        a.setCountryName(country);
        a.setPostalCode(postCode);
        addresses = new ArrayList<>(List.of(a));
        error = null;
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        caller = Thread.currentThread();
        if (error != null) {
            throw new IOException(error);
        }
        return new ArrayList<>(addresses);
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        List<Address> found = new ArrayList<>();
        double[] p = places.get(name);
        if (p != null) {
            Address a = new Address(Locale.US);
            a.setLatitude(p[0]);
            a.setLongitude(p[1]);
            found.add(a);
        }
        return found;
    }
}
