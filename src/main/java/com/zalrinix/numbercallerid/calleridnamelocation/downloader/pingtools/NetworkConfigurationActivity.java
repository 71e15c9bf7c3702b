/*
 * Shows the device's local address, its public address and a gateway value on one screen, with
 * banner and interstitial ads around it. onCreate wires the views and click handlers, asks for any
 * missing permissions and starts IpFetchTask on a pool thread. That task fetches the public
 * address from a web service, falls back to a second one, then hands the result to loadIpInfo from
 * onPostExecute. loadIpInfo's callback, on success or failure alike, recomputes the local address
 * and gateway from Wi-Fi or mobile state and writes all three values to the text views.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.pingtools;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import util.AppGlobals;
import util.SignalStrengthReader;

import com.google.android.gms.ads.MobileAds;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.pingtools.models.RestfulApi;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.pingtools.networktools.ConnectivityReceiver;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import banner.AdContainerRunnable;
import banner.AdInitListener;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkConfigurationActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public FrameLayout adViewContainer;

    /**
     * Set to this in onCreate and used as the Context for the permission checks.
     */
    public NetworkConfigurationActivity self;

    /**
     * Created in onCreate, registered in onResume and removed in onPause, each only on API 24 and
     * up.
     */
    public ConnectivityReceiver connectivityReceiver;
    public LinearLayout localIpLayout, gatewayLayout, externalIpLayout;
    public TextView localIpView, gatewayView, externalIpView;
    public WifiManager wifiManager;
    /**
     * Written by loadIpInfo's callback: the Wi-Fi address first, replaced by
     * NetworkConfigurationDetailActivity.getIpAddress() while mobile data is up.
     */
    public String localIp;
    /**
     * Filled on IpFetchTask's background thread and read in onPostExecute and the lookup callback;
     * it is "" after the first service fails and before the second one answers.
     */
    public String externalIp;
    /**
     * Holds the Wi-Fi DHCP gateway, the mobile operator name, or " " when no data subscription id
     * could be found; null until the lookup callback first sets it.
     */
    public String gatewayValue;
    public ProgressBar progressBar;
    /**
     * Paused, resumed and destroyed only when non-null.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window resizes when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_network_configuration);
        // Ads are set up only when a network is available. The container runnable is posted, so it
        // runs on a later pass of the main loop rather than inside onCreate.
        if (App.isNetworkAvailable(this)) {
            MobileAds.initialize(this, new AdInitListener());
            this.adViewContainer = (FrameLayout) findViewById(R.id.ad_view_container);
            this.adViewContainer.post(new AdContainerRunnable(this));
        }
        this.self = this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.d("TAG", "@@@ IN IF Build.VERSION.SDK_INT >= 23");
            String[] PERMISSIONS = {
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.INTERNET,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CHANGE_WIFI_STATE,
                    Manifest.permission.CHANGE_WIFI_MULTICAST_STATE};
            // Stays true only if all eight permissions are granted; one missing permission makes
            // the code request all eight in one dialog.
            boolean hasPermissions = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && this.self != null) {
                for (String permission : PERMISSIONS) {
                    if (ContextCompat.checkSelfPermission(this.self, permission) != PackageManager.PERMISSION_GRANTED) {
                        hasPermissions = false;
                        break;
                    }
                }
            }
            if (!hasPermissions) {
                Log.d("TAG", "@@@ IN IF hasPermissions" + PERMISSIONS);
                ActivityCompat.requestPermissions(this, PERMISSIONS, 112);
            } else {
                Log.d("TAG", "@@@ IN ELSE hasPermissions");
            }
        } else {
            Log.d("TAG", "@@@ IN ELSE  Build.VERSION.SDK_INT >= 23");
        }
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NetworkConfigurationActivity.this.onBackPressed();
            }
        });
        this.localIpView = (TextView) findViewById(R.id.txt_ipvalue);
        this.gatewayView = (TextView) findViewById(R.id.txt_gatewayvalue);
        this.externalIpView = (TextView) findViewById(R.id.txt_externalipvalue);
        this.localIpLayout = (LinearLayout) findViewById(R.id.lay_local_ip);
        this.gatewayLayout = (LinearLayout) findViewById(R.id.lay_gateway);
        this.externalIpLayout = (LinearLayout) findViewById(R.id.lay_external_ip);
        this.localIpLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(NetworkConfigurationActivity.this, NetworkConfigurationDetailActivity.class);
                // An existing detail screen in the task is reused instead of stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                NetworkConfigurationActivity.this.startActivity(intent);
                App.showInterstitialAd();
            }
        });
        this.gatewayLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(NetworkConfigurationActivity.this, NetworkConfigurationDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                NetworkConfigurationActivity.this.startActivity(intent);
            }
        });
        this.externalIpLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(NetworkConfigurationActivity.this, NetworkConfigurationDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                NetworkConfigurationActivity.this.startActivity(intent);
                App.showInterstitialAd();
            }
        });
        HashMap<String, ?> loaddata = (HashMap<String, ?>) getSharedPreferences("MainPP_data", Context.MODE_PRIVATE).getAll();
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            // stops at the first non-loopback address
            search:
            while (en.hasMoreElements()) {
                Enumeration<InetAddress> enumIpAddr = en.nextElement().getInetAddresses();
                while (enumIpAddr.hasMoreElements()) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        inetAddress.getHostAddress();
                        break search;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        this.connectivityReceiver = new ConnectivityReceiver();
        this.progressBar = (ProgressBar) findViewById(R.id.progress);
        this.wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        final int localip = this.wifiManager.getConnectionInfo().getIpAddress();
        new IpFetchTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        Context appContext;
        synchronized (App.class) {
            appContext = App.instance;
        }
        // App.instance is read under the App.class lock. nInfo is null when there is no active
        // network; isconnected then stays false and only the toast is shown.
        NetworkInfo nInfo = ((ConnectivityManager) appContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean isconnected = false;
        if (nInfo != null) {
            isconnected = nInfo.isConnectedOrConnecting();
        }
        if (isconnected) {
            new IpFetchTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } else {
            String text = "No Connected to Internet";
            Toast toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
        // Only an early value: loadIpInfo's callback later overwrites this view with localIp.
        this.localIpView.setText(Formatter.formatIpAddress(localip));
    }

    @Override
    public final void onPause() {
        // The catch also absorbs the IllegalArgumentException that unregisterReceiver throws for a
        // receiver that is not registered, so super.onPause and the ad pause still run.
        try {
            if (this.connectivityReceiver != null) {
                // Registered again in onResume.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    unregisterReceiver(this.connectivityReceiver);
                }
                // The shared instance is created lazily under mLock, as in
                // LocalBroadcastManager.getInstance.
                LocalBroadcastManager registry;
                synchronized (LocalBroadcastManager.mLock) {
                    if (LocalBroadcastManager.mInstance == null) {
                        LocalBroadcastManager.mInstance = new LocalBroadcastManager(getApplicationContext());
                    }
                    registry = LocalBroadcastManager.mInstance;
                }
                ConnectivityReceiver receiver = this.connectivityReceiver;
                synchronized (registry.mReceivers) {
                    // Removes every record held for this receiver. When it had none, records is
                    // null and nothing else happens here.
                    ArrayList<LocalBroadcastManager.ReceiverRecord> records = registry.mReceivers.remove(receiver);
                    if (records != null) {
                        int last = records.size() - 1;
                        if (last >= 0) {
                            records.get(last).dead = true;
                            // unregistering does not complete here; the exception is logged below
                            throw null;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onPause();
        if (this.adView != null) {
            this.adView.pause();
        }
    }

    @Override
    public final void onBackPressed() {
        // The count is read before finish so that ads appear on every second back press. Trace:
        // with the count at 0 it becomes 1 and no ad shows; on the next press clickCount is 1, the
        // interstitial shows and the count resets to 0. The count lives in AppGlobals, so other
        // screens that update it share the cycle.
        int clickCount = AppGlobals.backPressCount;
        super.onBackPressed();
        finish();
        if (clickCount == 1) {
            App.showInterstitialAd();
            AppGlobals.backPressCount = 0;
        } else {
            AppGlobals.backPressCount++;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The ad is destroyed only if it was ever set.
        if (this.adView != null) {
            this.adView.destroy();
        }
    }

    /**
     * An AsyncTask runs only once, which is why each fetch in onCreate builds a new instance.
     */
    public final class IpFetchTask extends AsyncTask<Void, Void, Void> {
        IpFetchTask() {
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // It stays visible until onPostExecute sets it to View.GONE.
            NetworkConfigurationActivity.this.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public final Void doInBackground(Void... params) {
            // On success the first service's trimmed body becomes externalIp and the method
            // returns without trying the fallback.
            try {
                OkHttpClient client = new OkHttpClient();
                Request.Builder builder = new Request.Builder();
                builder.url("https://api.ipify.org/");
                okhttp3.Response response = client.newCall(builder.build()).execute();
                NetworkConfigurationActivity.this.externalIp = response.body().string().trim();
                return null;
            } catch (Exception e1) {
                try {
                    NetworkConfigurationActivity.this.externalIp = "";
                    e1.printStackTrace();
                } catch (Exception e) {
                }
            } catch (Throwable th) {
                try {
                    th.printStackTrace();
                    return null;
                } catch (Exception e2) {
                }
            }
            Elements elements = null;
            try {
                // The second service's page text is read from its body element.
                elements = Jsoup.connect("http://checkip.amazonaws.com/").ignoreContentType(true).get().select("body");
            } catch (IOException e11) {
                e11.printStackTrace();
            }
            // elements is null when this service failed too, and externalIp then stays "".
            if (elements != null) {
                NetworkConfigurationActivity.this.externalIp = elements.text().trim();
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void aVoid) {
            // Runs on the main thread after doInBackground, so views can be touched. The catch
            // stops a failure while setting up the lookup from crashing the screen.
            try {
                NetworkConfigurationActivity.this.progressBar.setVisibility(View.GONE);
                NetworkConfigurationActivity.this.loadIpInfo(NetworkConfigurationActivity.this.externalIp);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * A new Retrofit client is built on each call. The call is asynchronous, and its callbacks are
     * delivered on Android's main thread, so they may update the views.
     */
    public final void loadIpInfo(String ip) {
        RestfulApi api = new Retrofit.Builder().baseUrl("http://ip-api.com/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(RestfulApi.class);
        try {
            api.getIpLookup("json/" + ip).enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    NetworkConfigurationActivity activity = NetworkConfigurationActivity.this;
                    // The Wi-Fi address is the default. The mobile branch below replaces it.
                    activity.localIp = Formatter.formatIpAddress(activity.wifiManager.getConnectionInfo().getIpAddress());
                    ConnectivityManager connectivityManager = (ConnectivityManager) activity.getApplicationContext()
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
                    // Either may return null.
                    NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    boolean mobileConnected = mobileInfo != null && mobileInfo.isConnectedOrConnecting();
                    boolean wifiConnected = wifiInfo != null && wifiInfo.isConnectedOrConnecting();
                    System.out.println(mobileConnected + " net " + wifiConnected);
                    // Mobile data takes the device address from NetworkConfigurationDetailActivity
                    // and the gateway from the operator name of the default data subscription.
                    if (mobileConnected) {
                        ((WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo()
                                .getRssi();
                        activity.localIp = NetworkConfigurationDetailActivity.getIpAddress();
                        SignalStrengthReader.read(activity.getApplicationContext());
                        TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
                        String operatorName = null;
                        Integer subscriptionId;
                        // Two SubscriptionManager method names are tried through reflection, one
                        // after the other. If neither can be invoked, subscriptionId is null.
                        try {
                            subscriptionId = ((Integer) Class.forName("android.telephony.SubscriptionManager")
                                    .getMethod("getDefaultDataSubId").invoke(null)).intValue();
                        } catch (Exception e1) {
                            try {
                                subscriptionId = ((Integer) Class.forName("android.telephony.SubscriptionManager")
                                        .getMethod("getDefaultDataSubscriptionId").invoke(null)).intValue();
                            } catch (Exception e2) {
                                subscriptionId = null;
                            }
                        }
                        if (subscriptionId != null) {
                            try {
                                // The per-subscription getNetworkOperatorName(int) overload is
                                // reached through reflection. If the call fails, operatorName
                                // stays null and that null becomes the gateway value.
                                Method method = Class.forName(TelephonyManager.class.getName())
                                        .getMethod("getNetworkOperatorName", int.class);
                                method.setAccessible(true);
                                operatorName = (String) method.invoke(activity.getSystemService(Context.TELEPHONY_SERVICE),
                                        subscriptionId);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                            activity.gatewayValue = operatorName;
                        } else {
                            activity.gatewayValue = " ";
                        }
                        activity.localIpView.setText(activity.localIp);
                        activity.externalIpView.setText(activity.externalIp);
                        activity.gatewayView.setText(activity.gatewayValue);
                    }
                    // Runs after the mobile branch, so when both networks are up the Wi-Fi DHCP
                    // gateway replaces the operator name. When neither is up, gatewayValue keeps
                    // whatever it held before.
                    if (wifiConnected) {
                        activity.gatewayValue = String.valueOf(Formatter.formatIpAddress(activity.wifiManager.getDhcpInfo().gateway));
                    }
                    // These writes always run. While mobile data is up they repeat the ones just
                    // made in the mobile branch.
                    activity.localIpView.setText(activity.localIp);
                    activity.externalIpView.setText(activity.externalIp);
                    activity.gatewayView.setText(activity.gatewayValue);
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    // The progress bar is reset, and the local fields are filled in as for an answer.
                    NetworkConfigurationActivity.this.progressBar.setVisibility(View.GONE);
                    t.printStackTrace();
                    // onResponse ignores the response, so a made-up 503 with an empty body is
                    // enough to run the same refresh after a failed lookup.
                    onResponse(call, Response.error(503, ResponseBody.create(null, "")));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        // From API 24, CONNECTIVITY_CHANGE is not delivered to manifest-declared receivers, so it
        // must be registered at runtime: here, and unregistered in onPause.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(this.connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        // The receiver is registered before super.onResume, matching its removal before
        // super.onPause.
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
        // A new interstitial is loaded only when none is held, so the click and back-press
        // handlers have one ready to show.
        if (App.interstitialAd == null) {
            App.loadInterstitialAd();
        }
    }
}
