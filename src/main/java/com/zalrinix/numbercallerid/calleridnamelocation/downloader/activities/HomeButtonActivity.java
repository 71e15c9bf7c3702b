/*
 * Home screen that loads ads, asks for runtime and special permissions, and sends each feature
 * button to its own screen. onCreate runs everything in order: when online it starts an app-open
 * ad, initializes the ads SDK and issues a native ad load, then binds views, requests missing
 * permissions, opens the write-settings and overlay screens, and installs click handlers. Most
 * handlers start a feature activity and then ask App for an interstitial. The location features
 * first check GPS and fall back to showGpsDialog, while onBackPressed counts presses in the static
 * AppGlobals counter to space out interstitials.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import util.AppGlobals;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.MobileAds;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.SplashActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.appusagechat.AppUsageActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.appusagechat.DirectChatActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.bankbalancechecker.BankDetailsActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.searchcodes.SearchCodeActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.showlivelocation.LiveLocationActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.simcardinformation.SimDetailsActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.speedtest.SpeedTestActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.systeminformation.SystemDetailsActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.wifiList.WifiListActivity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;

import com.google.android.gms.ads.internal.client.VideoOptionsParcel;

import androidx.core.content.ContextCompat;
import location.LocationChecker;
import com.google.android.gms.ads.nativead.NativeAd;
import adlisteners.AdErrorListener;
import adlisteners.AdLoadedListener;
import adlisteners.InitializationListener;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.internal.util.client.AdLog;
import com.google.android.gms.ads.internal.formats.NativeAdOptionsParcel;

public class HomeButtonActivity extends AppCompatActivity {

    // Image buttons for each feature
    public ImageView wifiInfoButton, mobileToolsButton, directChatButton, appUsageButton,
            liveLocationButton, simInfoButton, bankInfoButton, systemInfoButton,
            networkSpeedButton, searchCodesButton;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Native ad kept so onDestroy can release it; while nothing has assigned it the field stays
     * null and the release is skipped.
     */
    public NativeAd nativeAd;
    /**
     * Holds the intent most recently started by a feature handler; each handler that sets it
     * overwrites the previous one.
     */
    public Intent currentIntent;
    public LinearLayout contentLayout;
    public CardView cardView;
    /**
     * Full list passed to requestPermissions with request code 100 whenever any permission tested
     * in the second check block is missing.
     */
    public String[] permissions = {
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECEIVE_BOOT_COMPLETED,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homebutton);
        // Offline, all ad work is skipped: no app-open ad, no SDK initialization and no native ad
        // request, while the feature buttons are still bound below.
        if (App.isNetworkAvailable(this)) {
            App.loadAppOpenAd();
            MobileAds.initialize(this, new InitializationListener());
            // Native ad loader for the unit id published by SplashActivity; a loaded ad is handed
            // to AdLoadedListener, which receives this activity.
            AdLoader.Builder builder = new AdLoader.Builder(this, SplashActivity.nativeAdUnitId);
            builder.forNativeAd(new AdLoadedListener(this));
            VideoOptions.Builder builder2 = new VideoOptions.Builder();
            // Native video ads are set to start with sound instead of muted.
            builder2.startMuted = false;
            VideoOptions options = new VideoOptions(builder2);
            try {
                // The video options are wrapped into the native options given to the underlying
                // loader; a RemoteException here is only logged, and the loader is still built and
                // used below.
                builder.adLoaderBuilder.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(options), false, 0, 0, false));
            } catch (RemoteException e) {
                AdLog.warn("Failed to specify native ad options", e);
            }
            // Load failures go to AdErrorListener; one request is issued per onCreate, so each
            // recreation of the activity starts a new load.
            builder.withAdListener(new AdErrorListener());
            AdLoader adLoader = builder.build();
            AdRequest.Builder builder3 = new AdRequest.Builder();
            adLoader.loadAd(new AdRequest(builder3));
        }
        LinearLayout topLayout = findViewById(R.id.top_ll);
        ImageView backButton = findViewById(R.id.back);
        wifiInfoButton = findViewById(R.id.btn_wifi_information);
        mobileToolsButton = findViewById(R.id.btn_mobile_tools);
        directChatButton = findViewById(R.id.btn_direct_chat);
        appUsageButton = findViewById(R.id.btn_app_usage);
        liveLocationButton = findViewById(R.id.btn_live_location);
        simInfoButton = findViewById(R.id.btn_sim_information);
        bankInfoButton = findViewById(R.id.btn_bank_information);
        systemInfoButton = findViewById(R.id.btn_system_information);
        networkSpeedButton = findViewById(R.id.btn_network_speed);
        searchCodesButton = findViewById(R.id.btn_search_codes);
        // The request below runs only when coarse location is already granted and at least one of
        // the nine listed permissions is still missing, using request code 10. Example: on a fresh
        // install with nothing granted, coarse location is missing, so this block is skipped and
        // only the code-100 request further down is made; once coarse location is granted but the
        // camera is not, both requests are issued.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.WRITE_SETTINGS) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(getApplicationContext(),
                            Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.RECEIVE_BOOT_COMPLETED) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_SETTINGS,
                                Manifest.permission.CALL_PHONE,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.RECEIVE_BOOT_COMPLETED,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                        }, 10);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Write-settings access is granted on a system screen, so the user is sent to that
            // screen for this package; it opens on every onCreate while canWrite stays false.
            if (!Settings.System.canWrite(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
            // Runs right after the write-settings screen may have been launched, so both system
            // screens can be started during one onCreate.
            requestOverlayPermission();
            // Any one missing permission among the eleven tested here triggers a request for the
            // whole permissions array with code 100, so permissions already granted are simply
            // included again.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this,
                            Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this,
                            Manifest.permission.RECEIVE_BOOT_COMPLETED)
                            != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this,
                    Manifest.permission.MODIFY_AUDIO_SETTINGS)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_NETWORK_STATE)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, 100);
            }
        }

        // set onclick for back button
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Goes through the overridden onBackPressed, so taps on this button are counted
                // for interstitials the same way as the system back key.
                HomeButtonActivity.this.onBackPressed();
            }
        });

        // set onclick for search codes button
        searchCodesButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The search screen opens only with GPS on; otherwise the enable-GPS dialog is
                // shown unless the activity is already finishing, so no dialog is attached to a
                // window that is going away.
                if (LocationChecker.isGpsEnabled(HomeButtonActivity.this)) {
                    HomeButtonActivity.this.currentIntent = new Intent(HomeButtonActivity.this, SearchCodeActivity.class);
                    HomeButtonActivity.this.startActivity(HomeButtonActivity.this.currentIntent);
                } else if (!HomeButtonActivity.this.isFinishing()) {
                    HomeButtonActivity.this.showGpsDialog();
                }
                // The interstitial request follows in both branches, including when the GPS dialog
                // was shown instead of the screen.
                App.showInterstitialAd();
            }
        });

        // set onclick for live location button
        liveLocationButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same GPS gate as the search codes handler, leading to the live location screen.
                if (LocationChecker.isGpsEnabled(HomeButtonActivity.this)) {
                    HomeButtonActivity.this.currentIntent = new Intent(HomeButtonActivity.this, LiveLocationActivity.class);
                    HomeButtonActivity.this.startActivity(HomeButtonActivity.this.currentIntent);
                } else if (!HomeButtonActivity.this.isFinishing()) {
                    HomeButtonActivity.this.showGpsDialog();
                }
                App.showInterstitialAd();
            }
        });

        // set onclick for mobile tools button
        this.mobileToolsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This button alone is gated on a network; App.openActivityWithAd does the launch
                // and ad handling, and offline taps only show a short toast.
                if (App.isNetworkAvailable(HomeButtonActivity.this)) {
                    App.openActivityWithAd(HomeButtonActivity.this, MobileToolsActivity.class);
                } else {
                    Toast.makeText(HomeButtonActivity.this.getApplicationContext(), "Internet Connection Required!",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        // set onclick for app usage button
        appUsageButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Context context = HomeButtonActivity.this;
                // Stays false unless the app-ops check returns exactly MODE_ALLOWED; any other
                // mode also counts as no access.
                boolean hasUsageAccess = false;
                try {
                    // The usage-stats app-op is checked against this app's own uid and package
                    // name.
                    ApplicationInfo applicationInfo = context.getPackageManager()
                            .getApplicationInfo(context.getPackageName(), 0);
                    if (((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE))
                            .checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName)
                            == AppOpsManager.MODE_ALLOWED) {
                        hasUsageAccess = true;
                    }
                } catch (Exception e) {
                    // lookup failed: treated as no usage access
                }
                // Without access the user is taken to the system usage-access settings instead of
                // the feature, and no interstitial is shown; the check repeats on every tap, so
                // tapping again after granting access opens the screen.
                if (!hasUsageAccess) {
                    startActivity(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                            new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS) :
                            null);
                } else {
                    HomeButtonActivity.this.startActivity(new Intent(HomeButtonActivity.this, AppUsageActivity.class));
                    App.showInterstitialAd();
                }
            }
        });

        // set onclick for direct chat button
        directChatButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the direct chat screen with no permission, GPS or network check, then
                // requests an interstitial.
                HomeButtonActivity.this.currentIntent = new Intent(HomeButtonActivity.this, DirectChatActivity.class);
                HomeButtonActivity.this.startActivity(HomeButtonActivity.this.currentIntent);
                App.showInterstitialAd();
            }
        });

        // set onclick for wifi information button
        wifiInfoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the wifi list directly with no GPS or network check, then requests an
                // interstitial.
                HomeButtonActivity.this.currentIntent = new Intent(HomeButtonActivity.this, WifiListActivity.class);
                HomeButtonActivity.this.startActivity(HomeButtonActivity.this.currentIntent);
                App.showInterstitialAd();
            }
        });

        // set onclick for network speed button
        networkSpeedButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Kept in a local variable rather than in currentIntent, so currentIntent still
                // holds the previous feature's intent after this tap.
                Intent intent = new Intent(HomeButtonActivity.this, SpeedTestActivity.class);
                // Any speed test instance already on the back stack is reused, and the activities
                // above it are closed.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                HomeButtonActivity.this.startActivity(intent);
                App.showInterstitialAd();
            }
        });

        // set onclick for sim information button
        simInfoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // SIM and bank details screens open without an interstitial request, unlike most
                // other buttons.
                HomeButtonActivity.this.currentIntent = new Intent(HomeButtonActivity.this, SimDetailsActivity.class);
                HomeButtonActivity.this.startActivity(HomeButtonActivity.this.currentIntent);
            }
        });

        // set onclick for bank information button
        bankInfoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                HomeButtonActivity.this.currentIntent = new Intent(HomeButtonActivity.this, BankDetailsActivity.class);
                HomeButtonActivity.this.startActivity(HomeButtonActivity.this.currentIntent);
            }
        });

        // set onclick for system information button
        systemInfoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // System details screen, followed by an interstitial request like most feature
                // buttons.
                HomeButtonActivity.this.currentIntent = new Intent(HomeButtonActivity.this, SystemDetailsActivity.class);
                HomeButtonActivity.this.startActivity(HomeButtonActivity.this.currentIntent);
                App.showInterstitialAd();
            }
        });
    }

    // ask for the draw-over-other-apps permission if it is missing
    public final void requestOverlayPermission() {
        // Below API M nothing is launched; otherwise the system overlay screen for this package
        // opens with request code 5469, which onActivityResult watches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName())), 5469);
        }
    }

    // handle permission result
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the overlay screen without the permission opens it again, so the user
        // keeps being sent back until canDrawOverlays is true.
        if (requestCode == 5469 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                requestOverlayPermission();
            }
        }
        // A successful result for request code 3 is passed on as RESULT_OK to whoever started this
        // activity, which then closes.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        // The shared count is read before super.onBackPressed, which may finish this activity; the
        // counter update below still runs afterwards.
        int i = AppGlobals.backPressCount;
        super.onBackPressed();
        // Alternates through AppGlobals.backPressCount: from 0 a press stores 1 with no ad, and
        // from 1 a press shows an interstitial and stores 0, so every second counted press shows
        // one. The counter is static, so anything else that changes it shifts this rhythm.
        if (i == 1) {
            App.showInterstitialAd();
            i = 0;
        } else {
            i = AppGlobals.backPressCount + 1;
        }
        AppGlobals.backPressCount = i;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the native ad when one has been stored in the field; a field left null skips
        // the release.
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each return to this screen starts an interstitial load when App holds none, so one can
        // be ready before the next feature tap.
        if (App.interstitialAd == null) {
            App.loadInterstitialAd();
        }
    }

    // show dialog box to enable gps
    public final void showGpsDialog() {
        // Built on this activity's context so the dialog belongs to its window.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so back presses and outside taps do not dismiss it; the positive button
        // opens the system location settings on top of this activity.
        builder.setMessage(getResources().getString(R.string.no_gps)).setCancelable(false).setPositiveButton(getResources().getString(R.string.enable_gps), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                HomeButtonActivity.this.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        // The cancel button uses CancelClickListener, which only cancels the dialog.
        builder.setNegativeButton(getResources().getString(R.string.compass_cancel), new CancelClickListener());
        Dialog screenGpsDialog = builder.create();
        builder.setCancelable(false);
        screenGpsDialog.show();
    }
}
