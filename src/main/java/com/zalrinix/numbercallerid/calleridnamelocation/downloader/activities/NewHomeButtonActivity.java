/*
 * A second hub screen whose buttons open live location, speed test, code search, bank details,
 * destination and traffic screens, some followed by an interstitial ad. With a network it
 * initializes Mobile Ads and posts AdContainerTask onto the ad container. adView, when set, is
 * paused, resumed and destroyed along with this activity's lifecycle. On create it may request
 * runtime permissions under codes 10 and 100. The code-search and live-location buttons first
 * check GpsChecker and otherwise offer a dialog leading to the system location settings.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import compat.SettingsCompat;

import com.google.android.gms.ads.MobileAds;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.bankbalancechecker.BankDetailsActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.location.FindDestinationActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.location.TrafficFinderActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.searchcodes.SearchCodeActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.showlivelocation.LiveLocationActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.speedtest.SpeedTestActivity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import homeads.AdContainerTask;
import homeads.MobileAdsInitListener;

import location.GpsChecker;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class NewHomeButtonActivity extends AppCompatActivity {
    /**
     * Each button is bound in onCreate and given its own click listener there.
     */
    public ImageView liveLocationButton, speedTestButton, searchCodesButton, findLocationButton, trafficFinderButton, bankButton;
    /**
     * Reused and overwritten by the search codes, live location and bank handlers.
     */
    public Intent intent;

    /**
     * Nothing in this class assigns it; it is only null-checked and driven through resume, pause
     * and destroy.
     */
    public AdView adView;
    public FrameLayout adViewContainer;
    /**
     * Requested as a whole under code 100. The order of this array is the order of the grant
     * results Android reports back.
     */
    public String permissions[] = {
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newhomebutton);
        LinearLayout topLayout;

        if(App.isNetworkAvailable(this)) {
            MobileAds.initialize(this, new MobileAdsInitListener());
            adViewContainer = (FrameLayout) findViewById(R.id.ad_view_container);
            // post defers AdContainerTask until the container's message queue runs it on the main
            // thread, after the current layout pass has been queued.
            adViewContainer.post(new AdContainerTask(NewHomeButtonActivity.this));
        }
        topLayout = (LinearLayout) findViewById(R.id.top_ll);
        ImageView back = (ImageView) findViewById(R.id.back);
        liveLocationButton = (ImageView) findViewById(R.id.btn_live_location_new);
        bankButton = (ImageView) findViewById(R.id.btn_bank_information_new);
        speedTestButton = (ImageView) findViewById(R.id.btn_network_speed_new);
        searchCodesButton = (ImageView) findViewById(R.id.btn_search_codes_new);
        findLocationButton = (ImageView) findViewById(R.id.btn_find_my_location_new);
        trafficFinderButton = (ImageView) findViewById(R.id.btn_traffic_finder_new);
        // This block runs only on API 23 and above, where permissions are granted at runtime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Checking if phone call and location permissions are granted
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Requesting phone call and location permissions
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}
                        , 10);
            }
        }

        // If any of these four is not granted, the whole permission array is requested with code
        // 100. ACCESS_FINE_LOCATION is in the array but not in this check, so its absence alone
        // does not trigger the request.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //ask for permission
            requestPermissions(permissions, 100);

        }
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        searchCodesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isFinishing guard keeps the GPS dialog from being shown on an activity that
                // is already closing.
                if (GpsChecker.isGpsEnabled(NewHomeButtonActivity.this)) {
                    intent = new Intent(NewHomeButtonActivity.this, SearchCodeActivity.class);
                    startActivity(intent);
                } else if (!isFinishing()) {
                    showGpsDisabledDialog();
                }
            }
        });
        liveLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GpsChecker.isGpsEnabled(NewHomeButtonActivity.this)) {
                    intent = new Intent(NewHomeButtonActivity.this, LiveLocationActivity.class);
                    startActivity(intent);
                } else if (!isFinishing()) {
                    showGpsDisabledDialog();
                }
                // The interstitial is requested whether or not GPS was on, so it also appears
                // alongside the GPS dialog.
                App.showInterstitialAd();
            }
        });
        speedTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent speedTestIntent = new Intent(NewHomeButtonActivity.this, SpeedTestActivity.class);
                // If SpeedTestActivity is already in the task, the activities above it are cleared
                // and it is brought forward instead of a second copy being stacked.
                speedTestIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(speedTestIntent);
                App.showInterstitialAd();
            }
        });
        bankButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(NewHomeButtonActivity.this, BankDetailsActivity.class);
                startActivity(intent);
            }
        });
        findLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), FindDestinationActivity.class));
                App.showInterstitialAd();
            }
        });
        trafficFinderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NewHomeButtonActivity.this, TrafficFinderActivity.class));
            }
        });
    }

    /**
     * For code 5469 the canDrawOverlays result is not used. For code 3 with RESULT_OK, the success
     * is passed on to this activity's caller and the screen closes.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5469 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            SettingsCompat.canDrawOverlays(NewHomeButtonActivity.this);
        }

        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * The positive button opens the system location source settings, and the negative button is
     * handled by CancelClickListener. The dialog was already made non-cancelable before create, so
     * the setCancelable call after create has no effect on the dialog shown.
     */
    public final void showGpsDisabledDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.no_gps))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.enable_gps),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                NewHomeButtonActivity.this.startActivity(new Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                            }
                        });
        builder.setNegativeButton(getResources().getString(R.string.compass_cancel),
                new CancelClickListener());
        AlertDialog alert = builder.create();
        builder.setCancelable(false);
        alert.show();
    }

    /**
     * Super runs first, so the interstitial is requested while this activity is already finishing.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        App.showInterstitialAd();

    }

    @Override
    public final void onResume() {
        super.onResume();
        // adView is null-checked in every lifecycle hook, since none may have been assigned,
        // for example when offline at create.
        if (adView != null) {
            adView.resume();
        }
        // A new interstitial is loaded only when none is cached, so an ad used elsewhere is
        // replaced on return.
        if(App.interstitialAd != null){
        }else {
            App.loadInterstitialAd();
        }

    }

    @Override
    public final void onPause() {
        // The ad is paused before super.onPause and destroyed before super.onDestroy.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
