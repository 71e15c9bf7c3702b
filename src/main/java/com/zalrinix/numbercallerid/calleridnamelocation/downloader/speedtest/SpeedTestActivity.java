/*
 * Runs a network speed test screen. onCreate wires the views, lets the user pick wifi or cellular,
 * reads whether mobile data is on, and posts a request whose JSON reply names a country.
 * CountryResponseListener passes that country to loadHostForCountry, which looks up a host among
 * the string resources and enables the start button. Pressing start runs PingTask; its
 * onPostExecute starts DownloadTestTask, whose onPostExecute starts UploadTestTask, which
 * re-enables the button at the end. The tasks share state only through the activity's public
 * fields, such as hostAddress, the result views and speedGauge, and listener objects publish
 * progress into a task through its static publish helpers.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.speedtest;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.MobileAds;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.SplashActivity;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import support.AdViewPostRunnable;
import support.AdsInitializationListener;
import support.NetworkErrorCancelListener;
import support.NetworkErrorNeutralListener;
import support.SpeedTester;
import support.SpeedTestListener;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class SpeedTestActivity extends androidx.appcompat.app.AppCompatActivity {

    public static final int ZERO = 0;
    public TextView downloadText;
    public TextView uploadText;
    public Button startButton;
    /**
     * Read only by the startup branch in onCreate, and never refreshed when the user switches
     * networks on this screen.
     */
    public NetworkInfo wifiNetworkInfo;
    public SpeedGauge speedGauge;
    public AlphaAnimation blinkAnimation;
    /**
     * Whether this screen treats wifi as on. The wifi tap handler uses it to decide whether to
     * offer turning wifi on, and the cellular handler switches only when it and mobileDataEnabled
     * are both true.
     */
    public boolean wifiActive = false;
    public TextView mobileTestLabel;
    public TextView wifiTestLabel;


    /**
     * Filled by CountryResponseListener from the reply's "country" field, and left unchanged if
     * the reply fails or has no such field.
     */
    public String country = "";

    /**
     * wifiSelected and cellularSelected are always set as a pair, one true and one false, by
     * selectWifi, selectCellular and the startup branches.
     */
    public boolean wifiSelected = false;
    public boolean cellularSelected = false;
    public ImageView mobileIcon;
    public ImageView wifiIcon;
    public ImageView mobileActiveIcon;
    public ImageView wifiActiveIcon;
    public LinearLayout mobileLayout;
    public LinearLayout wifiLayout;

    public TextView downloadUnit, uploadUnit;
    /**
     * Empty until loadHostForCountry runs. PingTask reads it on every connect and passes it to
     * both transfer tasks, which is why the start button stays disabled until it is set.
     */
    public String hostAddress = "";
    public FrameLayout adContainer;
    public com.google.android.gms.ads.AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_speedtest);
        // Ads are set up only when a network is available. The lifecycle methods check adView
        // for null before using it.
        if (App.isNetworkAvailable(this)) {
            // Initialization runs asynchronously, and the listener is called when it completes.
            MobileAds.initialize(this, new AdsInitializationListener());

            adContainer =  findViewById(R.id.ad_view_container);
            // post queues the runnable on the UI thread, so it runs after onCreate returns rather
            // than during it.
            adContainer.post(new AdViewPostRunnable(this));
        }


        // This gauge is a separate instance from speedGauge in the layout; the only thing done
        // with it below is setting its text size.
        final SpeedGauge speedGraph = new SpeedGauge(this);

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The bundled server list is parsed into servers, one Element for each server tag, in
        // document order.
        InputStream inTest = getResources().openRawResource(R.raw.speedtest_servers_static);
        ArrayList<Element> servers = new ArrayList<Element>();
        DocumentBuilderFactory dbf = null;

        DocumentBuilder db = null;
        try {
            dbf = DocumentBuilderFactory.newInstance();
            db = dbf.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }

        Document doc = null;
        try {
            doc = db.parse(inTest);
        } catch (SAXException | IOException e) {
            e.printStackTrace();
        }

        doc.getDocumentElement().normalize();
        NodeList nodes = doc.getElementsByTagName("server");

        for (int i = 0; i < nodes.getLength(); i++)
            servers.add((Element) nodes.item(i));

        downloadText = findViewById(R.id.textViewDownload);
        uploadText = findViewById(R.id.textViewUpload);
        startButton = findViewById(R.id.buttonTest);
        wifiNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Fades alpha from 0 to 1 over 1000 ms, reverses and repeats without end. The start button
        // pulses from PingTask.onPreExecute until UploadTestTask.onPostExecute clears it.
        blinkAnimation = new AlphaAnimation(0.0f, 1.0f);
        blinkAnimation.setDuration(1000);
        blinkAnimation.setStartOffset(20);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        blinkAnimation.setRepeatCount(Animation.INFINITE);

        downloadText.setTextColor(getResources().getColor(R.color.white));
        uploadText.setTextColor(getResources().getColor(R.color.white));

        getResources().getString(R.string.upload);
        getResources().getString(R.string.download);
        getResources().getString(R.string.ping);

        mobileIcon = findViewById(R.id.img_mob);
        wifiIcon = findViewById(R.id.img_wifi);
        mobileActiveIcon = findViewById(R.id.img_mob_active);
        wifiActiveIcon = findViewById(R.id.img_wifi_active);
        mobileLayout = findViewById(R.id.lin_mob);
        wifiLayout = findViewById(R.id.lin_wifi);


        TextView downloadSpeed = findViewById(R.id.txt_down);
        downloadUnit = findViewById(R.id.txt_dmb);
        TextView uploadSpeed = findViewById(R.id.txt_upload);
        uploadUnit = findViewById(R.id.txt_umb);

        mobileTestLabel = findViewById(R.id.txt_mob_test);
        wifiTestLabel = findViewById(R.id.txt_wifi_test);

        // The active marker starts on wifi whichever network is connected; only the tap handlers
        // move it.
        wifiActiveIcon.setVisibility(View.VISIBLE);
        mobileActiveIcon.setVisibility(View.INVISIBLE);

        // A cellular tap repaints both icons and labels as cellular first. It then switches only
        // if mobile data and wifi are both on. Otherwise it shows an error and returns, which
        // leaves the flags and results unchanged while the icons already show cellular.
        mobileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mobileIcon.setImageResource(R.drawable.st_mob);
                wifiIcon.setImageResource(R.drawable.st_wifi2);

                wifiActiveIcon.setVisibility(View.INVISIBLE);
                mobileActiveIcon.setVisibility(View.VISIBLE);

                mobileTestLabel.setTextColor(Color.parseColor("#4d4d4d"));
                wifiTestLabel.setTextColor(Color.parseColor("#b4b4b4"));

                // connect to cellar
                if (mobileDataEnabled == true && wifiActive == true)
                {
                    // Turns wifi off. The indeterminate progress dialog stays up for a fixed 3000
                    // ms, after which DialogDismissRunnable dismisses it through a Handler on the
                    // main thread.
                    ProgressDialog progDailog = ProgressDialog.show(SpeedTestActivity.this, "Connecting Cellular", "Please wait...", true);
                    WifiManager wmanager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
                    wmanager.setWifiEnabled(false);
                    final Handler handler = new Handler();
                    final Runnable runnable = new DialogDismissRunnable(progDailog);
                    handler.postDelayed(runnable, 3000);
                } else if (mobileDataEnabled == false || wifiActive == false) {

                    // If either flag is false the error is shown, and the return skips the
                    // wifiActive and selection updates below.
                    AlertDialog.Builder dialog = new AlertDialog.Builder(SpeedTestActivity.this);
                    dialog.setTitle("Cellular Error")
                            .setOnCancelListener(new EmptyCancelListener())
                            .setMessage("Please Check Your Cellular Connection and Try Again")
                            .setCancelable(true)
                            .setNeutralButton("OK", new EmptyNeutralClickListener())
                            .show();
                    return;


                } else
                {

                    ProgressDialog progDailog = ProgressDialog.show(SpeedTestActivity.this, "Connecting Cellular", "Please wait...", true);
                    WifiManager wmanager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
                    wmanager.setWifiEnabled(false);
                    final Handler handler = new Handler();
                    final Runnable runnable = new AlternateDialogDismissRunnable(progDailog);
                    handler.postDelayed(runnable, 3000);
                }


                // Reached only after switching away from wifi: wifiActive is cleared and
                // selectCellular clears the shown results.
                wifiActive = false;
                selectCellular();


            }
        });

        // A wifi tap repaints the icons as wifi first. If wifiActive is false it asks whether to
        // turn wifi on and returns; otherwise it selects wifi directly.
        wifiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mobileIcon.setImageResource(R.drawable.st_mob2);
                wifiIcon.setImageResource(R.drawable.st_wifi);

                wifiActiveIcon.setVisibility(View.VISIBLE);
                mobileActiveIcon.setVisibility(View.INVISIBLE);

                mobileTestLabel.setTextColor(Color.parseColor("#b4b4b4"));
                wifiTestLabel.setTextColor(Color.parseColor("#4d4d4d"));


                // the state constants are never null, so only wifiActive decides here
                if (NetworkInfo.State.CONNECTED != null
                        && NetworkInfo.State.CONNECTING != null
                        && wifiActive == false) {
                    if (NetworkInfo.State.CONNECTED != null
                            && NetworkInfo.State.CONNECTING != null
                            && wifiActive == false) {

                        // connect to wifi
                        AlertDialog.Builder dialog = new AlertDialog.Builder(SpeedTestActivity.this);
                        dialog.setTitle("No Wifi Connection");
                        dialog.setMessage("Do you need to open wifi ?")
                                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        // YES turns wifi on, shows a progress dialog for 3000 ms,
                                        // and marks wifi active and selected without waiting for a
                                        // connection.
                                        ProgressDialog progDailog = ProgressDialog.show(SpeedTestActivity.this, "Connecting Wifi", "Please wait...", true);
                                        WifiManager wmanager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
                                        wmanager.setWifiEnabled(true);
                                        final Handler handler = new Handler();
                                        final Runnable runnable = new WifiDialogDismissRunnable(progDailog);
                                        handler.postDelayed(runnable, 3000);

                                        wifiActive = true;
                                        selectWifi();

                                    }


                                }).
                                setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // NO updates the flags to cellular and clears the results,
                                        // but the icons stay painted as wifi.
                                        selectCellular();
                                        dialog.dismiss();
                                    }
                                });


                        AlertDialog alertDialog = dialog.create();
                        alertDialog.show();
                        // Because of this return, the direct selection below runs only when
                        // wifiActive was already true.
                        return;

                    }

                }

                wifiActive = true;
                selectWifi();

            }
        });


        // getRealMetrics includes the system decoration areas. The NoSuchMethodError catch falls
        // back to getMetrics on platforms that lack it.
        DisplayMetrics metrics = new DisplayMetrics();
        try {
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        } catch (NoSuchMethodError e) {
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
        }


        final float x = metrics.xdpi;
        final float y = metrics.ydpi;
        // dens averages the horizontal and vertical dpi, so 400 and 420 give 410. Multiplied by
        // 0.0f, the text size passed is 0 for any screen.
        final float dens = (x + y) / 2.0f;

        speedGraph.setSizeoftext((int) (dens * 0.0f));


        speedGauge = findViewById(R.id.speedGauge1);

        // Code to check whether mobile data is enabled
        mobileDataEnabled = false; // Assume disabled
        // Reflection looks up getMobileDataEnabled on the manager's runtime class.
        // getDeclaredMethod finds only methods declared on that exact class, so a missing method,
        // or an instance of a subclass, falls through to the catch.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        try {
            // If the method is absent or the call throws, the mobile network's state decides.
            Class cmClass = Class.forName(cm.getClass().getName());
            Method method = cmClass.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true); // Make the method callable
            // get the setting for "mobile data"
            mobileDataEnabled = (Boolean) method.invoke(cm);
        } catch (Exception e) {
            // Some problem accessible private API
            NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // In the fallback, data counts as enabled only when a mobile network exists and is
            // connected at this moment.
            mobileDataEnabled = mobileInfo != null && mobileInfo.isConnected();
        }

        startButton.setText(getResources().getString(R.string.start_test));
        // Disabled until loadHostForCountry has a host to test against.
        startButton.setEnabled(false);
        // Each press starts the chain of ping, download and upload. The button stays disabled
        // until UploadTestTask.onPostExecute enables it again.
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                startButton.setText(getResources().getString(R.string.testing));
                startButton.setEnabled(false);
                AlphaAnimation animation1 = new AlphaAnimation(0.0f, 1.0f);
                animation1.setDuration(500);
                // execute calls PingTask.onPreExecute synchronously on this thread, and that call
                // starts blinkAnimation, which replaces this 500 ms fade at once.
                startButton.startAnimation(animation1);
                new PingTask(SpeedTestActivity.this).execute();
            }

        });

        // At startup the network is chosen in this order: connected wifi, then mobile data,
        // otherwise an error dialog. The two assignments after selectWifi reverse the pair it just
        // set, so wifiSelected ends false and a later selectWifi call resets the results again.
        if (wifiNetworkInfo.isConnected() == true) {
            //connect to wifi
            selectWifi();
            cellularSelected = true;
            wifiSelected = false;
            resetResults();
            wifiActive = true;

        } else if (mobileDataEnabled == false) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(SpeedTestActivity.this);
            dialog.setTitle("Network Error")
                    .setOnCancelListener(new NetworkErrorCancelListener(this))
                    .setMessage("Please Check Your Internet Connection and Try Again")
                    .setCancelable(true)
                    .setNeutralButton("OK", new NetworkErrorNeutralListener(this))
                    .show();
            // Returning here skips requestCountry, so no host is loaded and the start button stays
            // disabled.
            return;

        } else {


            //connect to mobile
            selectCellular();
            // As in the wifi branch, the pair is reversed right after selectCellular, which leaves
            // cellularSelected false.
            cellularSelected = false;
            wifiSelected = true;
            resetResults();
        }
        // Runs for both connected branches. Volley delivers the reply later on the main thread,
        // where loadHostForCountry enables the start button.
        requestCountry();
    }

    /**
     * Each call creates a new Volley queue and posts a request with no parameters to the URL from
     * SplashActivity.VpnSpeedData. A success goes to CountryResponseListener. A failure only shows
     * a toast, so loadHostForCountry is never reached and the start button stays disabled.
     */
    public final void requestCountry() {
        String url = SplashActivity.VpnSpeedData();
        RequestQueue queue = Volley.newRequestQueue(this);
        CountryResponseListener listener = new CountryResponseListener(this);
        ErrorToastListener errorListener = new ErrorToastListener(this);
        SpeedTestRequest postRequest = new SpeedTestRequest(url, listener, errorListener);

        queue.add(postRequest);
    }
    
    /**
     * country must not be null. The name has all whitespace and hyphens removed and is lowercased,
     * then used as a string resource name: "United States" becomes "unitedstates" and
     * "Guinea-Bissau" becomes "guineabissau". A name with no such resource falls back to the
     * string named "other".
     */
    public final void loadHostForCountry(String country) {
        String processedCountry = country.replaceAll("\\s", "").replaceAll("-", "").toLowerCase().toString();
        String packageName = getPackageName();
        int resId;
        
        try {
            resId = getResources().getIdentifier(processedCountry, "string", packageName);
        } catch (Exception e) {
            resId = getResources().getIdentifier("other", "string", packageName);
        }
        // getIdentifier returns 0 for a name that has no resource
        if (resId == 0) {
            resId = getResources().getIdentifier("other", "string", packageName);
        }
        
        // Overwrites any earlier host. PingTask and both transfer tasks read this field when they
        // run.
        hostAddress = getString(resId);
        startButton.setEnabled(true);
        System.out.println("HOST :::: " + hostAddress);
        System.out.println("HOST :::: " + hostAddress);
        System.out.println("HOST :::: " + hostAddress);
        System.out.println("HOST :::: " + hostAddress);
        System.out.println("HOST :::: " + hostAddress);
    }
    
    /**
     * Measures TCP connect time to hostAddress on port 80 ten times in the background. The average
     * is only logged, and onPostExecute starts the download test whatever the ping result was.
     */
    public static final class PingTask extends AsyncTask<String, Void, Long> {
        
        private final SpeedTestActivity activity;
        
        PingTask(SpeedTestActivity activity) {
            this.activity = activity;
        }
        
        @Override
        public final Long doInBackground(String... params) {
            long totalPingTime = 0;
            // Each try opens and closes a socket, and the nanoTime difference divided by 1,000,000
            // gives milliseconds. A failed connect is logged and adds nothing, but the divisor
            // stays 10: ten tries of 40 ms average 40, while seven of 40 ms plus three failures
            // average 28.
            for (int i = 0; i < 10; i++) {
                try {
                    long startTime = System.nanoTime();

                    String host = activity.hostAddress;
                    int port = 80;
                    Socket socket = new Socket(InetAddress.getByName(host), port);
                    socket.close();
                    long endTime = System.nanoTime();
                    long duration = (endTime - startTime) / 1000000;
                    totalPingTime += duration;
                } catch (IOException e) {
                    Log.v("multiping", "Pinger80 " + e.toString());
                }
            }
            long averagePing = totalPingTime / 10;
            Log.d("pinnnggg1", String.valueOf(averagePing));
            return averagePing;
        }
        
        @Override
        public final void onPostExecute(Long ping) {
            Log.d("pinnnggg", String.valueOf(ping));
            super.onPostExecute(ping);
            (new DownloadTestTask(activity)).execute(activity.hostAddress, "80");
        }
        
        @Override
        public final void onPreExecute() {
            activity.getString(R.string.ping);
            activity.getString(R.string.wait);
            activity.getString(R.string.download);
            activity.getString(R.string.upload);
            // Runs on the main thread before doInBackground. The button blinks until
            // UploadTestTask.onPostExecute clears the animation.
            activity.startButton.startAnimation(activity.blinkAnimation);
            super.onPreExecute();
        }
        
        @Override
        public final void onCancelled() {
        }
    }

    /**
     * Runs SpeedTester.download on a background thread and shows each published speed in
     * downloadText, downloadUnit and speedGauge. onPostExecute then starts the upload test.
     */
    public static final class DownloadTestTask extends AsyncTask<String, Object, Long> {

        public long lastProgress = 0L;
        public long lastSpeed = 0L;
        public Long[] progressValues = new Long[3];
        private final SpeedTestActivity activity;

        DownloadTestTask(SpeedTestActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onPreExecute() {

            activity.downloadText.setTextColor(activity.getResources().getColor(R.color.white));
            super.onPreExecute();
        }

        @Override
        public final Long doInBackground(String... params) {
            Long result = 0L;
            // A Long[] is itself an Object[], so it is passed as the varargs array, and
            // onProgressUpdate can cast values back to Long[]. This first publish of 0 shows 0.00
            // with bits/sec.
            publishProgress(new Long[] { result, result });
            SpeedTester tester = new SpeedTester(params[0], Integer.parseInt(params[1]));
            tester.listener = new SpeedTestCallback(this);
            try {
                // A failing download is only printed. The returned result is always 0, and
                // onPostExecute still starts the upload.
                tester.download();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        public final void onProgressUpdate(Object... values) {
            // values[0] is the speed in bits per second. Above 1,000,000 it shows Mbps, above
            // 1,000 Kbps, otherwise bits/sec: 2,500,000 shows 2.50 Mbps and 25,000 shows 25.00
            // Kbps. The gauge always gets the Mbps value, so 25,000 sets it to 0.025.
            Long[] longvalue = (Long[]) values;
            double speed = longvalue[0];
            Log.d("Speed test"," "+speed);

            String unit = " bits/sec";
            double mbsspeeed = speed / 1000000;
            if (speed > 1000000) {
                speed = mbsspeeed;
                unit = " Mbps";
            } else if (speed > 1000) {
                speed = speed / 1000;
                unit = " Kbps";
            }

            // %.2f formats with the default locale, so the decimal separator can be a comma.
            activity.downloadText.setText(String.format("%.2f", speed));
            activity.downloadUnit.setText(unit);
            activity.speedGauge.setValue(mbsspeeed);
        }

        /**
         * Starts the upload test with the same host and port, then resets the download text colour
         * and sets the gauge to 0. The result passed in is not read.
         */
        @Override
        public final void onPostExecute(Long result) {
            (new UploadTestTask(activity)).execute(activity.hostAddress, "80");

            activity.downloadText.setTextColor(activity.getResources().getColor(R.color.white));
            activity.speedGauge.setValue(0);
        }

        // lets the progress listener publish values from outside this class
        public static void publishDownloadSpeed(DownloadTestTask task, Object[] values) {
            task.publishProgress(values);
        }

        public static void publishDownloadProgress(DownloadTestTask task, Object[] values) {
            task.publishProgress(values);
        }

        @Override
        public final void onCancelled() {
        }
    }

    /**
     * Does for SpeedTester.upload what the download task does for the download, showing the speed
     * in uploadText and uploadUnit. onPostExecute ends the chain by enabling the start button
     * again, stopping the blink and relabelling the button.
     */
    public static final class UploadTestTask extends AsyncTask<String, Object, Long> {
        
        private final SpeedTestActivity activity;
        
        UploadTestTask(SpeedTestActivity activity) {
            this.activity = activity;
        }
        
        @Override
        public final Long doInBackground(String... params) {
            Long result = 0L;
            publishProgress(new Long[] { result, result });
            SpeedTester tester = new SpeedTester(params[0], Integer.parseInt(params[1]));
            tester.listener = new UploadProgressListener();
            try {
                // A failing upload is only printed; onPostExecute still runs and enables the
                // button again.
                tester.upload();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        public final void onPreExecute()
        {
            activity.uploadText.setTextColor(activity.getResources().getColor(R.color.white));
            super.onPreExecute();
        }

        @Override
        public final void onProgressUpdate(Object... values) {
            // values[0] is the speed in bits per second, and values[1] is the last byte count from
            // UploadProgressListener, which no view displays. The thresholds match the download
            // view, but these units have no leading space: 1,500 shows 1.50 and Kbps.
            Long[] longValues = (Long[]) values;
            double speed = longValues[0];
            double totalTime = longValues[1];

            String unit = "bits/sec";
            double mbsSpeed = speed / 1000000;

            if (speed > 1000000) {
                speed = mbsSpeed;
                unit = "Mbps";
            } else if (speed > 1000) {
                speed /= 1000;
                unit = "Kbps";
            }

            String ttext = activity.getString(R.string.upload);

            activity.uploadText.setText(String.format("%.2f", speed));
            activity.uploadUnit.setText(unit);
            activity.speedGauge.setValue(mbsSpeed);
        }

        @Override
        public final void onPostExecute(Long result)
        {
            activity.uploadText.setTextColor(activity.getResources().getColor(R.color.white));
            activity.startButton.setEnabled(true);
            activity.startButton.clearAnimation();
            activity.startButton.setText(activity.getResources().getString(R.string.test_again));

            activity.speedGauge.setValue(0);
        }

        // lets the progress listener publish values from outside this class
        public static void publishUploadSpeed(UploadTestTask task, Object[] values) {
            task.publishProgress(values);
        }

        public static void publishUploadProgress(UploadTestTask task, Object[] values) {
            task.publishProgress(values);
        }

        @Override
        public final void onCancelled()
        {
        }

        /**
         * lastProgress keeps the last bytesWritten and lastSpeed the last bitsPerSecond, so each
         * publish carries the latest value from both callbacks. The class is inner because it
         * publishes through UploadTestTask.this.
         */
        public final class UploadProgressListener implements SpeedTestListener {
            public long lastSpeed = 0L;
            public long lastProgress = 0L;

            @Override
            public final void onFinish(long finishTime)
            {
            }

            @Override
            public final void onProgress(long bytesWritten)
            {
                // Pairs the new byte count with the last known speed, so the view repeats that
                // speed. Before any speed update it shows 0.00 with bits/sec.
                publishUploadProgress(UploadTestTask.this, new Long[] { lastSpeed, bytesWritten });
                lastProgress = bytesWritten;
            }

            @Override
            public final void onSpeedUpdate(long bitsPerSecond)
            {
                // Publishes the new speed first, then stores it for the progress callbacks that
                // follow.
                publishUploadSpeed(UploadTestTask.this, new Long[] { bitsPerSecond, lastProgress });
                lastSpeed = bitsPerSecond;
            }

            @Override
            public final void onStart(long startTime)
            {
            }
        }
    }


    @Override
    public final void onPause() {
        // adView may be null here, as it may be in onResume and onDestroy.
        if (adView != null) {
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

    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }



    /**
     * Finishes without calling super, so back always closes this screen.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }

    /**
     * Resets the results and flips the pair only when wifi is not already selected, so a repeated
     * call keeps the shown numbers.
     */
    public final void selectWifi() {

        if (wifiSelected == false) {
            resetResults();
            wifiSelected = true;
            cellularSelected = false;
        }
    }

    /**
     * Unlike selectWifi, this resets the results on every call, and once more when switching, so
     * even a repeated call clears the numbers.
     */
    public final void selectCellular() {
        resetResults();
        if (cellularSelected == false) {
            resetResults();
            cellularSelected = true;
            wifiSelected = false;


        }
    }

    /**
     * Sets both result texts to 0 and the button label to the start text. It does not touch the
     * gauge, the units or whether the button is enabled.
     */
    public final void resetResults() {
        downloadText.setText("0");
        uploadText.setText("0");
        startButton.setText(getResources().getString(R.string.start_test));
    }


    /**
     * Assigned only in onCreate, before the startup branch. The cellular tap handler reads this
     * stored value rather than checking again.
     */
    public boolean mobileDataEnabled = false;

    /**
     * Back finishes the activity. Every key, back or not, returns true and is never passed to
     * super.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return true;
    }
}
