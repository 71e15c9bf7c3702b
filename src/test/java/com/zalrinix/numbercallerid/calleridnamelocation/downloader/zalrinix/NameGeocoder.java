package com.zalrinix.numbercallerid.calleridnamelocation.downloader.zalrinix;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's geocoder for every Geocoder the screen makes: a place name in {@link #places} gives one address at its
 * point, any other name none; any point gives one address in New Delhi.
 */
@Implements(Geocoder.class)
public class NameGeocoder {
    public static final Map<String, double[]> places = new HashMap<>();

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    static Address at(double latitude, double longitude) {
        Address a = new Address(Locale.US);
        a.setLatitude(latitude);
        a.setLongitude(longitude);
        a.setLocality("New Delhi");
        a.setCountryName("India");
        return a;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return new ArrayList<>(List.of(at(latitude, longitude)));
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        double[] p = places.get(name);
        return p == null ? new ArrayList<>() : new ArrayList<>(List.of(at(p[0], p[1])));
    }
}
