/*
 * Volley listener that turns a JSON array response into RechargePlan entries for
 * ShowRechargePlansActivity. It clears the activity's static planList and appends one plan for
 * each element that parses. It then binds the activity's planAdapter to the static planListView
 * and shows the result layout. The activity passed to the constructor supplies the loading view,
 * adapter, result layout and toast context.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.rechargeplans;

import android.view.View;
import android.widget.Toast;

import model.RechargePlan;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;

public final class PlansResponseListener implements Response.Listener {

    @Override
    public final void onResponse(Object response) {

        // The cast expects the request to deliver a String; any other type throws
        // ClassCastException before the list is cleared.
        String body = (String)response;
        ShowRechargePlansActivity.planList.clear();
        JSONArray jsonArray = null;

        try {
            jsonArray = new JSONArray(body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If the body is not a JSON array, jsonArray stays null, the loading view stays visible
        // and the list stays empty, so the toast below is shown.
        if (jsonArray != null) {
            this.activity.loadingView.setVisibility(View.GONE);

            for(int i = 0; i <  jsonArray.length(); ++i) {
                // Each element is parsed in its own try, so a bad element is skipped and the rest
                // still load. Category, price, updated and keywords must be present or the element
                // is dropped, while detail and validity default to empty strings and talktime
                // defaults to null.
                try {
                    String category = jsonArray.getJSONObject(i).getString("category");
                    String detail = "";
                    if (jsonArray.getJSONObject(i).has("detail")) {
                        detail = jsonArray.getJSONObject(i).getString("detail");
                    }

                    // getInt truncates a fractional value, so a price of 199.5 is stored as 199.
                    Integer price = jsonArray.getJSONObject(i).getInt("price");
                    String updated = jsonArray.getJSONObject(i).getString("updated");
                    String validity = "";
                    if (jsonArray.getJSONObject(i).has("validity")) {
                        validity = jsonArray.getJSONObject(i).getString("validity");
                    }

                    Double talktime = null;
                    if (jsonArray.getJSONObject(i).has("talktime")) {
                        talktime = jsonArray.getJSONObject(i).getDouble("talktime");
                    }
                    jsonArray.getJSONObject(i).getString("keywords");
                    ShowRechargePlansActivity.planList.add(new RechargePlan(
                            detail,
                            price,
                            updated,
                            validity, talktime));

                } catch (final JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // An empty list, whether from a failed parse or from every element being skipped, still
        // gets the adapter set and the result layout shown after the toast.
        if (ShowRechargePlansActivity.planList.size() == 0) {
            Toast.makeText(this.activity, " Service Not Available in Selected Circle.", Toast.LENGTH_LONG).show();
        }

        ShowRechargePlansActivity.planListView.setAdapter(this.activity.planAdapter);
        this.activity.resultLayout.setVisibility(View.VISIBLE);
    }

    public PlansResponseListener(ShowRechargePlansActivity activity) {
        this.activity = activity;
    }

    public final ShowRechargePlansActivity activity;
}
