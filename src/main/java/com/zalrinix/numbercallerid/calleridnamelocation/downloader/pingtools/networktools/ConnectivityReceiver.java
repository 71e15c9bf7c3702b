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
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        int i = 0;
        // i stays 0 when there is no active network, which logs "Not connected to Internet".
        if (activeNetworkInfo != null) {
            activeNetworkInfo.isConnectedOrConnecting();
        }
        NetworkInfo activeNetworkInfo2 = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        // 1 = wifi, 2 = mobile data, 0 = not connected
        int type;
        if (activeNetworkInfo2 != null) {
            // Platform type 0 is remapped to 2 so that 0 can mean not connected. Any other
            // platform type also ends up as 0.
            if (activeNetworkInfo2.getType() == 1) {
                type = 1;
            } else if (activeNetworkInfo2.getType() == 0) {
                type = 2;
            } else {
                type = 0;
            }
            i = type;
        }
        // str stays null only if i is outside 0 to 2, which the mapping above never produces.
        String str = null;
        if (i == 1) {
            str = "Wifi enabled";
        } else if (i == 2) {
            str = "Mobile data enabled";
        } else if (i == 0) {
            str = "Not connected to Internet";
        }
        Log.i("ContentValues", "onReceive: " + str);
    }
}
