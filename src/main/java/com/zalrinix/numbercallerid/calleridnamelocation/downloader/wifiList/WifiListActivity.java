/*
 * Shows a list of nearby Wi-Fi access points, read once when the screen is created, on a screen
 * that may also host a banner ad. onCreate sets up ads only when App.isNetworkAvailable reports a
 * connection, asks for location permission if it is missing, then reads the WifiManager scan
 * results. Each result becomes a WifiNetwork with a cleaned name, a security label from
 * parseSecurity, a 0..100 signal and a channel. The list is sorted with WifiSignalComparator and
 * given to the inner WifiAdapter. Nothing refreshes it later; a new read happens only when a
 * permission grant recreates the activity.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.wifiList;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import wifiscan.AdLoadTask;
import wifiscan.AdsInitListener;
import wifiscan.WifiNetwork;
import wifiscan.WifiSignalComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists nearby Wi-Fi networks from a single read of scan results in onCreate. The screen is
 * created again, and the list read again, once fine location is granted.
 */
public class WifiListActivity extends AppCompatActivity {
    /*
     * SSID - The network name.
     * BSSID - The address of the access point.
     * Capabilities - Describes authentication, key management, and encryption schemes supported by the access point.
     * Level - The detected signal level in dBm, also known as the RSSI.
     * */

    public static final int DEFAULT_VALUE = 0;

    public RecyclerView wifiRecycler;
    public TextView searchingText;
    public WifiManager wifiManager;
    /**
     * Layout manager state taken in onCreate before any adapter is set, and put back once a
     * non-empty list is attached.
     */
    public Parcelable layoutState;
    /**
     * Rows built from the current scan; WifiAdapter keeps this same list object as its items, not
     * a copy.
     */
    public ArrayList<WifiNetwork> networks;
    /**
     * Read only in the lifecycle methods below, each use behind a null check.
     */
    public AdView adView;
    /**
     * Assigned only when a network connection is reported, otherwise left null.
     */
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_list);
        if (App.isNetworkAvailable(this)) {
            MobileAds.initialize(this, new AdsInitListener());
            adContainer = findViewById(R.id.ad_view_container);
            // post queues the ad load on the main thread to run later, after onCreate has
            // returned, and hands AdLoadTask this activity.
            adContainer.post(new AdLoadTask(this));
        }

        // Scan results need fine location. The scan below runs at once; once the permission is
        // granted, onRequestPermissionsResult creates the screen again to read them.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is never checked in onRequestPermissionsResult; only the first entry
            // of the result, fine location, decides whether the screen is recreated.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }
        wifiRecycler = findViewById(R.id.rcWifiList);
        searchingText = findViewById(R.id.txtSearchWifi);
        ImageView ivBack = findViewById(R.id.back);
        // The back arrow goes through onBackPressed, which here only finishes the activity.
        ivBack.setOnClickListener(view -> {
            onBackPressed();
        });

        wifiRecycler.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL));
        networks = new ArrayList<>();
        networks.clear();
        try {
            // Taken right after a fresh layout manager was set, so it holds that manager's empty
            // starting state; any exception is ignored.
            layoutState = wifiRecycler.getLayoutManager().onSaveInstanceState();
        } catch (Exception ignored) {
        }
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        try {
            // startScan only asks for a new scan, and the results come later, so the read below
            // may return results from an earlier scan; a failure here is ignored.
            wifiManager.startScan();
        } catch (Exception ignored) {
        }
        try {
            List<ScanResult> results = wifiManager.getScanResults();
            // A null results list throws NullPointerException here, which the catch below
            // swallows, so networks stays empty and the searching text shows.
            for (final ScanResult result : results) {
                // Quote marks are stripped from the SSID and the BSSID is upper-cased for display.
                String networkName = result.SSID.replace("\"", "");
                String networkBSSID = result.BSSID.toUpperCase();
                String networkCapability = parseSecurity(result.capabilities);
                int networkLevel = result.level;
                // Map the dBm level linearly from -100..-50 onto 0..100 percent
                int networkSignal;
                if (networkLevel <= -100) {
                    networkSignal = 0;
                } else if (networkLevel >= -50) {
                    networkSignal = 100;
                } else {
                    // For example, -75 dBm gives (25) * 100 / 50 = 50, and -60 dBm gives 80.
                    networkSignal = (int) ((networkLevel + 100) * 100 / 50F);
                }
                String networkFrequency = "";
                String networkChannel = "";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    networkFrequency = String.valueOf(result.frequency);
                    // 2484 MHz does not fit the 5 MHz step of the other 2.4 GHz channels, so it is
                    // mapped to 14 by hand.
                    if (result.frequency == 2484) {
                        networkChannel = String.valueOf(14);
                    } else if (result.frequency < 2484) {
                        // 2.4 GHz band: 2412 MHz gives (2412 - 2407) / 5 = 1, and 2437 MHz gives
                        // 6.
                        networkChannel = String.valueOf((result.frequency - 2407) / 5);
                    } else if (result.frequency > 5950) {
                        // 6 GHz band: 5955 MHz is channel 1, and 6115 MHz gives 33.
                        networkChannel = String.valueOf((result.frequency - 5950) / 5);
                    } else {
                        // Every other frequency above 2484 uses this formula. For example, 5180 MHz
                        // gives 1036 - 1000 = 36.
                        networkChannel = String.valueOf(result.frequency / 5 - 1000);
                    }
                }
                // The shown name is the SSID followed by the BSSID in brackets; the raw dBm level
                // is kept beside the 0..100 signal.
                networks.add(new WifiNetwork(networkName + " [" + networkBSSID + "]", networkFrequency, networkChannel, networkCapability, networkLevel, networkSignal));
            }
        } catch (NullPointerException e) {
        }
        // Both branches sort the list and attach a new adapter; they differ only in the searching
        // text and in restoring layoutState.
        if (!networks.isEmpty()) {
            searchingText.setVisibility(View.GONE);
            Collections.sort(networks, new WifiSignalComparator());
            WifiAdapter adapter = new WifiAdapter(networks);
            wifiRecycler.setAdapter(adapter);
            try {
                wifiRecycler.getLayoutManager().onRestoreInstanceState(layoutState);
            } catch (Exception ignored) {
            }
        } else {
            // With no networks the searching text stays visible, and an adapter over the empty
            // list is still attached.
            searchingText.setVisibility(View.VISIBLE);
            Collections.sort(networks, new WifiSignalComparator());
            WifiAdapter adapter = new WifiAdapter(networks);
            wifiRecycler.setAdapter(adapter);
        }
    }

    /**
     * Searches from the end of the array so the longer names win over the "WPA" they contain.
     * "[WPA2-PSK-CCMP]" gives "WPA2", "[WPA-EAP-CCMP]" gives "WPA-EAP", and "[RSN-SAE-CCMP]"
     * (WPA3) gives "RSN". Matching is case-sensitive. An empty string gives "Open".
     */
    public static String parseSecurity(String capabilities) {
        final String[] securityModes = {"RSN", "WEP", "WPA", "WPA2", "WPA-EAP", "IEEE8021X"};
        for (int i = securityModes.length - 1; i >= 0; i--) {
            if (capabilities.contains(securityModes[i])) {
                return securityModes[i];
            }
        }
        // Reached only when none of the six labels appears in the string.
        return "Open";
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Fine location granted: create the screen again so it reads the scan results.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            recreate();
        }
    }

    @Override
    public final void onBackPressed() {
        // super is not called; the activity simply finishes.
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            // Releases the ad view after the activity itself has been torn down.
            adView.destroy();
        }
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            // The ad is paused before super.onPause, and resumed only after super.onResume below,
            // so the ad's state mirrors the activity's.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Binds each WifiNetwork to one row of R.layout.item_wifi_list; rows take click events, but
     * onClick does nothing with them.
     */
    public final class WifiAdapter extends RecyclerView.Adapter implements View.OnClickListener {
        public ArrayList<WifiNetwork> items;

        public WifiAdapter(ArrayList<WifiNetwork> networks) {
            this.items = networks;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wifi_list, parent, false);
            WifiViewHolder viewHolder = new WifiViewHolder(view);
            // Every row sends its clicks to this adapter's empty onClick.
            view.setOnClickListener(this);
            return viewHolder;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            WifiViewHolder viewHolder = (WifiViewHolder) holder;
            // Before Lollipop, frequency and channel are empty strings from onCreate;
            // WifiViewHolder hides those views then.
            viewHolder.networkName.setText(items.get(position).name);
            viewHolder.frequencyText.setText(new StringBuilder().append("Frequency:  ").append(items.get(position).frequency).append(" MHz").toString());
            viewHolder.channelText.setText(new StringBuilder().append("Channel:  ").append(items.get(position).channel).toString());
            viewHolder.securityText.setText(new StringBuilder().append("Security:  ").append(items.get(position).security).toString());
            viewHolder.signalPercentText.setText(items.get(position).signal + "%");
            viewHolder.signalDbmText.setText(items.get(position).level + " dBm");
            // The signal is already held to 0..100 by onCreate, so it is set directly as the bar's
            // progress.
            viewHolder.signalBar.setProgress(items.get(position).signal);
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        @Override
        public final void onClick(View view) {
        }

        public final class WifiViewHolder extends RecyclerView.ViewHolder {
            public TextView networkName;
            public TextView frequencyText;
            public TextView channelText;
            public TextView securityText;
            public TextView signalPercentText;
            public TextView signalDbmText;
            public ProgressBar signalBar;

            public WifiViewHolder(View itemView) {
                super(itemView);
                networkName = itemView.findViewById(R.id.txtNetworkName);
                frequencyText = itemView.findViewById(R.id.txtFrequency);
                channelText = itemView.findViewById(R.id.txtFrequencyValue);
                securityText = itemView.findViewById(R.id.txtSecurity);
                signalPercentText = itemView.findViewById(R.id.txtSecurityValue);
                signalDbmText = itemView.findViewById(R.id.txtSignalStrength);
                signalBar = itemView.findViewById(R.id.pbSignalStrength);
                // Before Lollipop, onCreate never fills frequency or channel, so those two views
                // are hidden.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    frequencyText.setVisibility(View.GONE);
                    channelText.setVisibility(View.GONE);
                }
            }
        }
    }
}
