/*
 * Handles the reply to the country request. It parses the String body as JSON, stores its
 * "country" value on the activity, and then asks the activity to load the matching host, which
 * enables the start button.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.speedtest;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class CountryResponseListener implements Response.Listener {

    public final SpeedTestActivity activity;

    public CountryResponseListener(SpeedTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        // StringRequest delivers its body as a String, so this cast holds for replies to
        // SpeedTestRequest.
        String jsonStr = (String) response;

        try {
            JSONObject obj = new JSONObject(jsonStr);
            activity.country = obj.getString("country");

            System.out.println("Country :::: " + activity.country);
            System.out.println("Country :::: " + activity.country);
            System.out.println("Country :::: " + activity.country);
            System.out.println("Country :::: " + activity.country);
            System.out.println("Country :::: " + activity.country);

            // Call the load host method in SpeedTestActivity
            activity.loadHostForCountry(activity.country);

        } catch (JSONException e) {
            // A malformed body or a missing "country" field leaves country unchanged and picks
            // the host named "other".
            e.toString();
            activity.loadHostForCountry("other");
        }
    }
}
