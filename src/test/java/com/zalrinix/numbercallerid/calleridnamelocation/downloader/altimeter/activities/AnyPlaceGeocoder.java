package com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities;

import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's geocoder for every Geocoder the app creates (Robolectric's ShadowGeocoder keeps its answer per
 * instance, and the screens make their own): any point gives {@link #addresses}, or {@link #error} as an IOException.
 */
@Implements(Geocoder.class)
public class AnyPlaceGeocoder {
    public static List<Address> addresses = new ArrayList<>();
    public static String error;

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        if (error != null) {
            throw new IOException(error);
        }
        return new ArrayList<>(addresses.subList(0, Math.min(maxResults, addresses.size())));
    }

    /** Sets one address as the answer and clears the error. */
    public static Address answer(String line, String locality, String state, String district, String country, String postCode) {
        Address a = new Address(Locale.US);
        a.setAddressLine(0, line);
        a.setLocality(locality);
        a.setAdminArea(state);
        a.setSubAdminArea(district);
        a.setCountryName(country);
        a.setPostalCode(postCode);
        addresses = new ArrayList<>(List.of(a));
        error = null;
        return a;
    }
}
