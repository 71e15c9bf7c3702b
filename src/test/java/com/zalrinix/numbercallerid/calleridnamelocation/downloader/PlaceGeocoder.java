package com.zalrinix.numbercallerid.calleridnamelocation.downloader;

import android.location.Address;
import android.location.Geocoder;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Device geocoder for the tests ({@code @Config(shadows = PlaceGeocoder.class)}): knows one place, at {@link #LAT},
 * {@link #LNG}, and finds nothing anywhere else.
 */
@Implements(Geocoder.class)
public class PlaceGeocoder {
    public static final double LAT = 28.6139;
    public static final double LNG = 77.209;

    @Implementation
    protected List<Address> getFromLocation(double lat, double lng, int max) {
        if (Math.abs(lat - LAT) > 1e-3 || Math.abs(lng - LNG) > 1e-3) {
            return Collections.emptyList();
        }
        Address a = new Address(Locale.US);
        a.setAddressLine(0, "Janpath, ");
        a.setLocality("New Delhi");
        a.setSubAdminArea("Central Delhi");
        return Collections.singletonList(a);
    }
}
