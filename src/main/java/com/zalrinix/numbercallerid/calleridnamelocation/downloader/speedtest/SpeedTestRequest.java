/*
 * Sends a Volley POST whose response body arrives as a String at CountryResponseListener, with
 * failures going to ErrorToastListener. getParams returns an empty map, so the request carries no
 * form fields.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.speedtest;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class SpeedTestRequest extends StringRequest {
    public SpeedTestRequest(String url, CountryResponseListener countryResponseListener,
            ErrorToastListener errorToastListener) {
        super(Method.POST, url, countryResponseListener, errorToastListener);
    }

    @Override
    public final Map<String, String> getParams() throws AuthFailureError {
        return new HashMap();
    }
}
