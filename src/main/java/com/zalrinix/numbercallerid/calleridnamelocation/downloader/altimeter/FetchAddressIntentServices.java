/*
 * IntentService delivers each request on a worker thread, one at a time. onHandleIntent checks the
 * extras, asks the geocoder for at most one address and sends exactly one result. Nothing is sent
 * when the intent or the receiver is missing. Every kind of failure goes through sendFailure, so
 * the receiver only ever sees the two result codes.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Looks up the address of one location with the platform geocoder and answers on the caller's
 * ResultReceiver: SUCCESS_RESULT with the address fields, FAILURE_RESULT with a message under
 * RESULT_DATA_KEY. The key names are the ones the altimeter details screen reads.
 */
public class FetchAddressIntentServices extends IntentService {
    /**
     * These are the result codes passed to ResultReceiver.send, and callers branch on these
     * values.
     */
    public static final int SUCCESS_RESULT = 1;
    public static final int FAILURE_RESULT = 0;
    public static final String PACKAGE_NAME = "com.example.currentaddress";
    /**
     * Extra and bundle keys are built from the prefix; sender and receiver must both use these
     * constants so the strings match exactly.
     */
    public static final String RECEIVER = PACKAGE_NAME + ".RECEVIER";
    public static final String LOCATION_DATA_EXTRA = PACKAGE_NAME + ".LOCATION_DATA_EXTRA";
    public static final String RESULT_DATA_KEY = PACKAGE_NAME + ".RESULT_DATA_KEY";
    public static final String ADDRESS = PACKAGE_NAME + ".ADDRESS";
    public static final String LOCALITY = PACKAGE_NAME + ".LOCAITY";
    public static final String STATE = PACKAGE_NAME + ".STATE";
    public static final String DISTRICT = PACKAGE_NAME + ".DISTRICT";
    public static final String COUNTRY = PACKAGE_NAME + ".COUNTRY";
    public static final String POST_CODE = PACKAGE_NAME + ".POST_CODE";

    public FetchAddressIntentServices() {
        super("FetchAddressIntentServices");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        ResultReceiver receiver = intent.getParcelableExtra(RECEIVER);
        Location location = intent.getParcelableExtra(LOCATION_DATA_EXTRA);
        // Without a receiver there is nobody to answer.
        if (receiver == null) {
            return;
        }
        if (location == null) {
            sendFailure(receiver, "No location data provided");
            return;
        }
        // Without a geocoder backend on the device no lookup can be made, so the request fails
        // early.
        if (!Geocoder.isPresent()) {
            sendFailure(receiver, "Geocoder not available");
            return;
        }
        List<Address> addresses;
        try {
            // Asks for one result only, so the first address is the sole candidate.
            addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException e) {
            Log.e("FetchAddress", "Geocoder service not available", e);
            sendFailure(receiver, "Service not available");
            return;
        } catch (IllegalArgumentException e) {
            Log.e("FetchAddress", "Invalid latitude or longitude " + location.getLatitude() + ", " + location.getLongitude(), e);
            sendFailure(receiver, "Invalid latitude or longitude used");
            return;
        }
        // A call that does not throw may still return null or an empty list, and both count as no
        // address found.
        if (addresses == null || addresses.isEmpty()) {
            sendFailure(receiver, "No address found");
            return;
        }
        Address address = addresses.get(0);
        Bundle bundle = new Bundle();
        // Any of these fields may be null when the geocoder lacks it; null values are stored as
        // they are.
        bundle.putString(ADDRESS, address.getAddressLine(0));
        bundle.putString(LOCALITY, address.getLocality());
        bundle.putString(STATE, address.getAdminArea());
        bundle.putString(DISTRICT, address.getSubAdminArea());
        bundle.putString(COUNTRY, address.getCountryName());
        bundle.putString(POST_CODE, address.getPostalCode());
        receiver.send(SUCCESS_RESULT, bundle);
    }

    /**
     * Failure results carry only the message under RESULT_DATA_KEY.
     */
    private void sendFailure(ResultReceiver receiver, String message) {
        Bundle bundle = new Bundle();
        bundle.putString(RESULT_DATA_KEY, message);
        receiver.send(FAILURE_RESULT, bundle);
    }
}
