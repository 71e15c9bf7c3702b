/*
 * Shows a failed Volley request as a short toast in the centre of the screen, with the error's
 * message as its text.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.speedtest;

import android.view.Gravity;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorToastListener implements Response.ErrorListener {
    public final SpeedTestActivity activity;

    public ErrorToastListener(SpeedTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The toast uses the application context rather than the activity.
        Toast toast = Toast.makeText(activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
