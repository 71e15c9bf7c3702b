/*
 * Broadcast receiver that, for each broadcast it receives, reads the active network from
 * ConnectivityManager. It maps the network type to a code (1 for wifi, 2 for mobile, 0 for any
 * other type or for no network) and logs a matching message under the "ContentValues" tag. It
 * changes no state and returns nothing, so the log line is its only effect.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.pingtools.networktools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class ConnectivityReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.i("ContentValues", "onReceive: ");
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        int connectionType = 0;
        // connectionType stays 0 when there is no active network, which logs "Not connected to
        // Internet".
        if (activeNetworkInfo != null) {
            activeNetworkInfo.isConnectedOrConnecting();
        }
        // The active network is fetched a second time here, and only this second result decides
        // the code.
        NetworkInfo activeNetworkInfo2 = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // 1 = wifi, 2 = mobile data, 0 = not connected
        if (activeNetworkInfo2 != null) {
            // Any type other than wifi or mobile, such as ethernet, falls into the else branch and
            // is logged as not connected.
            if (activeNetworkInfo2.getType() == ConnectivityManager.TYPE_WIFI) {
                connectionType = 1;
            } else if (activeNetworkInfo2.getType() == ConnectivityManager.TYPE_MOBILE) {
                connectionType = 2;
            } else {
                connectionType = 0;
            }
        }
        // message stays null only if connectionType is outside 0 to 2, which the mapping above
        // never produces.
        String message = null;
        if (connectionType == 1) {
            message = "Wifi enabled";
        } else if (connectionType == 2) {
            message = "Mobile data enabled";
        } else if (connectionType == 0) {
            message = "Not connected to Internet";
        }
        Log.i("ContentValues", "onReceive: " + message);
    }
}
