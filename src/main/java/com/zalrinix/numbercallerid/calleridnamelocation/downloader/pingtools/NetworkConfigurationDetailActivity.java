/*
 * Gathers details of the device's current connection for one screen: an external address read as
 * plain text from a web service, a city from an IP lookup service, and a local IPv4 address, a MAC
 * address, a gateway, a connection type and a subnet mask from Android's Wi-Fi, connectivity and
 * telephony services and from Java's NetworkInterface list. onCreate binds the views and starts
 * ExternalIpTask, whose onPostExecute calls loadIpInfo. The lookup callback first stores the
 * lookup result, then collects the local values into the public fields and copies them into the
 * views. The views must be bound before the task starts, since both the task and the callback
 * write to them.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.pingtools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import util.SignalStrengthReader;

import com.google.android.gms.ads.MobileAds;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.pingtools.models.IPINFO;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.pingtools.models.RestfulApi;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import helpers.BannerLoader;
import helpers.SdkInitListener;
import helpers.WifiInfoHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shows details of the current connection. ExternalIpTask fetches the external address in the
 * background, then calls loadIpInfo, whose Retrofit callback fills in every text view. Until that
 * response or a failure arrives, only the progress bar changes.
 */
public class NetworkConfigurationDetailActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public DhcpInfo dhcpInfo;
    public TextView externalIpView;
    public TextView hostnameView;
    public ProgressBar progressBar;
    public TextView cityView;
    public TextView ipv4View;
    public TextView macView;
    public String city;
    public TextView connectionView;
    public String connectionType;
    public TextView gatewayView;
    public String gateway;
    public String ipv4Address;
    public String macAddress;
    /**
     * Written by ExternalIpTask on a worker thread and read on the main thread by onPostExecute
     * and the lookup callback. It becomes the empty string after an Exception and keeps its
     * earlier value after any other Throwable.
     */
    public String externalIp;
    public WifiManager wifiManager;
    public FrameLayout adContainer;
    /**
     * Null-checked in onPause, onResume and onDestroy, which pass those lifecycle events to the
     * banner once it is set.
     */
    public AdView adView;
    public String regionName;
    public String subnetMask;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window, rather than resizing it, when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView( R.layout.activity_network_configurationdetail);
        // Ads are set up only when App.isNetworkAvailable reports a network.
        if (App.isNetworkAvailable( NetworkConfigurationDetailActivity.this)) {
            MobileAds.initialize(this, new SdkInitListener());
            adContainer = findViewById(R.id.ad_view_container);
            // post queues BannerLoader on the main thread, so it runs only after onCreate has
            // returned.
            adContainer.post(new BannerLoader(this));
        }
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Every view is looked up before the task starts, because onPreExecute uses progressBar
        // and the callback writes the other views.
        this.progressBar = (ProgressBar) findViewById(R.id.progress);
        this.wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        this.connectionView = (TextView) findViewById(R.id.txt_convalue);
        this.ipv4View = (TextView) findViewById(R.id.txt_ipv4value);
        this.gatewayView = (TextView) findViewById(R.id.txt_wifigatewayvalue);
        this.hostnameView = (TextView) findViewById(R.id.txt_hostnamevalue);
        this.macView = (TextView) findViewById(R.id.txt_macadvalue);
        this.externalIpView = (TextView) findViewById(R.id.txt_externalipsvalue);
        this.cityView = (TextView) findViewById(R.id.txt_cityvalue);
        // The thread-pool executor lets this task run beside other AsyncTasks instead of waiting
        // behind them on the default serial executor.
        new ExternalIpTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Logs a marker line, then looks up the interface that owns addr and iterates over its
     * interface addresses. When no interface holds addr, the lookup returns null and the loop is
     * skipped. A SocketException is printed and does not reach the caller.
     */
    public static void logBroadcast(InetAddress addr) {
        try {
            Log.i("TAG", "getBroadcast:===> ");
            NetworkInterface iface = NetworkInterface.getByInetAddress(addr);
            if (iface != null) {
                List<InterfaceAddress> addresses = iface.getInterfaceAddresses();
                Iterator<InterfaceAddress> it = addresses.iterator();
                while (it.hasNext()) {
                    InetAddress inetAddr = it.next().getAddress();
                    boolean isIpv6 = inetAddr instanceof Inet6Address;
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds a Retrofit client for the lookup service and queues the getIPINFO call with the path
     * argument json/. ip is not sent. It only becomes externalIp on a success status, and because
     * onPostExecute passes externalIp, it is the value the field already holds. enqueue returns at
     * once, and on Android Retrofit delivers the callbacks on the main thread, which lets them set
     * views directly. An exception while building or queueing is printed, and then no callback
     * runs.
     */
    public void loadIpInfo(final String ip) {
        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("http://ip-api.com/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            retrofit.create(RestfulApi.class).getIPINFO("json/")
                    .enqueue(new Callback<IPINFO>() {
                                 @Override
                                 public void onResponse(Call<IPINFO> call, Response<IPINFO> response) {
                                     // Stays null unless the Wi-Fi branch works out a mask.
                                     // Whatever it holds is copied into subnetMask.
                                     String classfulMask = null;
                                     try {
                                         // For the error response built in onFailure, body() is
                                         // null, so this line throws and the catch passes control
                                         // on to the local details. A status other than success
                                         // hides the progress bar and leaves cityView unchanged.
                                         if (response.body().getStatus().equalsIgnoreCase("success")) {
                                             NetworkConfigurationDetailActivity.this.externalIp = ip;
                                             response.body().getCountry();
                                             NetworkConfigurationDetailActivity.this.city = response.body().getCity();
                                             NetworkConfigurationDetailActivity.this.regionName = response.body().getRegionName();
                                             NetworkConfigurationDetailActivity.this.cityView.setText(NetworkConfigurationDetailActivity.this.city);
                                         } else {
                                             NetworkConfigurationDetailActivity.this.progressBar.setVisibility(View.GONE);
                                         }
                                     } catch (Exception e) {
                                         e.printStackTrace();
                                     }

                                     // This block runs whatever the lookup status was, and also
                                     // after onFailure, which passes an error response here.
                                     try {
                                         WifiInfo wifiInfo = NetworkConfigurationDetailActivity.this.wifiManager.getConnectionInfo();


                                         // Formats the Wi-Fi address held as an int. An address of
                                         // 0 formats as 0.0.0.0.
                                         String ipString = Formatter.formatIpAddress(wifiInfo.getIpAddress());
                                         NetworkConfigurationDetailActivity.this.ipv4Address = ipString;
                                         // getByName parses a numeric address string directly, so
                                         // no DNS lookup happens here.
                                         logBroadcast(InetAddress.getByName(ipString));
                                         try {
                                             ConnectivityManager conn = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                                             // getNetworkInfo returns null for a type the device
                                             // does not support, which counts as not connected.
                                             boolean is3g = conn.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && conn.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnectedOrConnecting();
                                             boolean isWifi = conn.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && conn.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnectedOrConnecting();
                                             System.out.println(is3g + " net " + isWifi);

                                             // Mobile is tested first, so when both mobile and
                                             // Wi-Fi report connected or connecting, the mobile
                                             // branch is taken.
                                             if (is3g) {
                                                 WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                                                 WifiInfo info = wifiManager.getConnectionInfo();
                                                 int rssi = info.getRssi();
                                                 // Replaces the Wi-Fi-derived address with the first
                                                 // non-loopback IPv4 address found in the interface
                                                 // list, or with null if there is none.
                                                 NetworkConfigurationDetailActivity.this.ipv4Address = NetworkConfigurationDetailActivity.getIpAddress();
                                                 TelephonyManager  manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                                                 // For example, "MOBILE " followed by the network
                                                 // operator name the telephony service reports.
                                                 NetworkConfigurationDetailActivity.this.connectionType = "MOBILE " + manager.getNetworkOperatorName();
                                                 SignalStrengthReader.read(getApplicationContext());
                                                 String mLTESignalStrength = SignalStrengthReader.text;
                                                 // Near the end of this callback connectionView is
                                                 // set again to connectionType, so this text is
                                                 // replaced unless a step in between throws.
                                                 connectionView.setText(mLTESignalStrength);
                                                 NetworkConfigurationDetailActivity.this.macAddress = NetworkConfigurationDetailActivity.getMacAddress();
                                                 // A mobile connection always gets the fixed mask
                                                 // 0.0.0.0.
                                                 NetworkConfigurationDetailActivity.this.subnetMask = "0.0.0.0";
                                             } else if (isWifi) {
                                                 WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                                                 WifiInfo info = wifiManager.getConnectionInfo();
                                                 int rssi = info.getRssi();
                                                 NetworkConfigurationDetailActivity.this.connectionType = "WIFI";
                                                 String speed = info.getLinkSpeed() + " " + WifiInfo.LINK_SPEED_UNITS;
                                                 NetworkConfigurationDetailActivity.this.macAddress = NetworkConfigurationDetailActivity.getMacAddress();
                                                 // ipv4Address here still holds the Wi-Fi address
                                                 // formatted above, because only the mobile branch
                                                 // replaces it.
                                                 logBroadcast(InetAddress.getByName(ipv4Address));

                                                 // Classful default subnet mask, chosen from the first octet
                                                 try {
                                                     String[] octets = ipv4Address.split("\\.");

                                                     String subnet = "";
                                                     int firstOctet = Integer.parseInt(octets[0]);
                                                     if (firstOctet <= 127) {
                                                         subnet = "255.0.0.0";
                                                     } else if (firstOctet >= 128 && firstOctet <= 191) {
                                                         subnet = "255.255.0.0";
                                                     } else if (firstOctet >= 192 && firstOctet <= 223) {
                                                         subnet = "255.255.255.0";
                                                     } else if (firstOctet >= 224 && firstOctet <= 239) {
                                                         subnet = "255.0.0.0";
                                                     } else if (firstOctet >= 240 && firstOctet <= 254) {
                                                         subnet = "255.0.0.0";
                                                     }
                                                     classfulMask = subnet;
                                                 } catch (Exception e5) {
                                                     try {
                                                         e5.printStackTrace();
                                                     } catch (Exception e6) {
                                                         e6.printStackTrace();
                                                     }
                                                 }
                                                 // classfulMask starts as null, so a failed parse
                                                 // stores null here.
                                                 NetworkConfigurationDetailActivity.this.subnetMask = classfulMask;
                                                 Log.i("TAG", "loadData: " + subnetMask);
                                                 String bssId =  wifiManager.getConnectionInfo().getBSSID();
                                                 SignalStrengthReader.read(getApplicationContext());
                                                 String ssid = String.valueOf(wifiManager.getConnectionInfo().getNetworkId());
                                             }
                                         } catch (Exception e) {
                                             e.printStackTrace();
                                         }




                                         // The gateway always comes from the Wi-Fi DHCP info,
                                         // including in the mobile branch. A gateway of 0 formats
                                         // as 0.0.0.0.
                                         NetworkConfigurationDetailActivity.this.dhcpInfo = NetworkConfigurationDetailActivity.this.wifiManager.getDhcpInfo();
                                         NetworkConfigurationDetailActivity.this.gateway = String.valueOf(Formatter.formatIpAddress(NetworkConfigurationDetailActivity.this.dhcpInfo.gateway));
                                         String dhcpIpAddress = String.valueOf(NetworkConfigurationDetailActivity.this.dhcpInfo.ipAddress);
                                         String serverIpAddress = Formatter.formatIpAddress(NetworkConfigurationDetailActivity.this.dhcpInfo.serverAddress);
                                         if (Build.VERSION.SDK_INT >= 21) {
                                             WifiInfoHelper.getFrequency(wifiManager.getConnectionInfo());
                                         }
                                         wifiInfo.getMacAddress();
                                         // The external-IP view and the hostname view both show
                                         // externalIp.
                                         externalIpView.setText(externalIp);
                                         hostnameView.setText(externalIp);
                                         ipv4View.setText(ipv4Address);
                                         macView.setText(macAddress);
                                         gatewayView.setText(gateway);
                                         // connectionType stays null when neither the mobile
                                         // branch nor the Wi-Fi branch ran.
                                         connectionView.setText(connectionType);

                                     } catch (Exception e) {
                                         e.printStackTrace();
                                     }
                                 }

                                 @Override
                                 public void onFailure(Call<IPINFO> call, Throwable t) {
                                     // Hides the progress bar before handing over to onResponse.
                                     progressBar.setVisibility(View.GONE);
                                     t.printStackTrace();
                                     // The local details are filled in as for an error answer.
                                     onResponse(call, Response.<IPINFO>error(503, ResponseBody.create(null, "")));
                                 }
                             }
                    );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static String getIpAddress() {
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface intf = en.nextElement();
                Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                while (enumIpAddr.hasMoreElements()) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                        String ipAddress = inetAddress.getHostAddress().toString();
                        Log.e("IP address", "" + ipAddress);
                        Log.i("TAG", "getIpAddress: " + ipAddress);
                        return ipAddress;
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the hardware address of the interface named wlan0, matched without regard to case. It
     * returns the empty string when that interface has no hardware address, and null when no such
     * interface exists or when any exception occurs.
     */
    public static String getMacAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (nif.getName().equalsIgnoreCase("wlan0")) {
                    byte[] macBytes = nif.getHardwareAddress();
                    if (macBytes == null) {
                        return "";
                    }
                    StringBuilder mac = new StringBuilder();
                    for (byte b : macBytes) {
                        // b & 255 undoes sign extension: byte -1 becomes 255 and prints ff, and
                        // byte 10 prints a with no leading zero, so the bytes 02 0a give 2:a.
                        mac.append(Integer.toHexString(b & 255) + ":");
                    }
                    // Drops the trailing colon. An empty byte array leaves nothing to drop and
                    // returns the empty string.
                    if (mac.length() > 0) {
                        mac.deleteCharAt(mac.length() - 1);
                    }
                    return mac.toString();
                }
            }
            return null;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Inner class, so it writes the enclosing activity's externalIp and progressBar directly.
     */
    public final class ExternalIpTask extends AsyncTask<Void, Void, Void> {
        public ExternalIpTask() {
        }

        @Override
        public Void doInBackground(Void... args) {
            Throwable error;
            // Only the first line of the reply is kept, and try-with-resources closes the reader
            // on every path.
            try (BufferedReader in = new BufferedReader(new InputStreamReader(new URL("http://checkip.amazonaws.com").openStream()))) {
                NetworkConfigurationDetailActivity.this.externalIp = in.readLine();
                return null;
            } catch (Exception e2) {
                // Any Exception leaves an empty externalIp, which loadIpInfo later shows in the
                // views.
                error = e2;
                NetworkConfigurationDetailActivity.this.externalIp = "";
            } catch (Throwable th) {
                // Other Throwables leave externalIp as it was, which is null on a first run.
                error = th;
            }
            error.printStackTrace();
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the main thread before doInBackground, so the bar is visible
            // while the address is fetched.
            NetworkConfigurationDetailActivity.this.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPostExecute(Void aVoid) {
            try {
                // The bar is hidden before the lookup is queued, so it is not shown while
                // loadIpInfo waits for its reply.
                NetworkConfigurationDetailActivity.this.progressBar.setVisibility(View.GONE);
                NetworkConfigurationDetailActivity.this.loadIpInfo(NetworkConfigurationDetailActivity.this.externalIp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly with finish.
        finish();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
