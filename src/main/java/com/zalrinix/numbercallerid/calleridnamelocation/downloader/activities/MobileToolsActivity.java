/*
 * A hub screen of tool buttons, each opening another activity. Some buttons also show an
 * interstitial ad after starting the activity, and others go through App.openActivityWithAd. When
 * the network is available it requests an app-open ad and loads a native ad. It also works out the
 * device location: onCreate reads the GPS and network provider states and asks for fine location.
 * Once location permission is granted, startLocationUpdates wires a LocationFinder that stores
 * coordinates in the static latitude and longitude fields and reverse-geocodes them into areaName.
 * Permission results (codes 102 and 1) and activity results (codes 1 and 112) lead back into
 * startLocationUpdates.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import util.AppGlobals;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.MobileAds;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.SplashActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities.AltimeterMainActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities.SensorInformationActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.location.CountryInformationActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.location.FindDestinationActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.location.SatelliteViewActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.location.TrafficFinderActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.mobileinformation.MobileInformationActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.pingtools.PingToolsActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.rechargeplans.RechargePlanActivity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;

import app.location.ui.DialogDismissListener;
import app.location.ui.LocationFinder;
import app.location.ui.OpenLocationSettingsListener;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import com.google.android.gms.ads.internal.client.VideoOptionsParcel;

import com.google.android.gms.ads.internal.util.client.AdLog;
import com.google.android.gms.ads.internal.formats.NativeAdOptionsParcel;

import homeads.AdInitListener;
import homeads.AdLoadListener;
import homeads.NativeAdLoadedListener;

import com.google.android.gms.ads.nativead.NativeAd;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import util.StringBuilders;

public class MobileToolsActivity extends AppCompatActivity {
    /**
     * Each button is bound in onCreate and given its own click listener there.
     */
    public ImageView findLocationButton, sensorInformationButton, pingToolsButton, altimeterButton, mobileInformationButton,
            trafficFinderButton, satelliteViewButton, countryInformationButton, rechargePlansButton, rateAppButton;
    /**
     * Shared by the mobile information and ping tools handlers, and overwritten on each of those
     * clicks.
     */
    public Intent intent;
    /**
     * Provider flags are read in onCreate and re-read in onActivityResult for request code 112.
     * networkEnabled keeps its previous value, false at first, if the provider query throws.
     */
    public boolean gpsEnabled = false;
    public boolean networkEnabled = false;
    public LocationManager locationManager;
    /**
     * Shows "No Service" until getAddressFromLocation returns a geocoded result and overwrites it.
     */
    public String areaName = "No Service";
    public CardView cardView;
    public LinearLayout containerLayout;
    /**
     * Released in onDestroy, but only when it is non-null.
     */
    public NativeAd nativeAd;
    /**
     * Static, so one pair is shared by every instance and kept after the activity is destroyed. It
     * reads 0.0 until the first non-null location arrives.
     */
    public static double latitude;
    public static double longitude;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobiletools);
        // Without a network, the whole ad setup is skipped and only the buttons and location logic
        // run.
        if(App.isNetworkAvailable(this)) {
            App.loadAppOpenAd();
            MobileAds.initialize(this, new AdInitListener());
            // The loader uses the native ad unit id held by SplashActivity. Loaded ads are handed
            // to NativeAdLoadedListener, which receives this activity.
            AdLoader.Builder builder = new AdLoader.Builder(this, SplashActivity.nativeAdUnitId);
            builder.forNativeAd(new NativeAdLoadedListener(this));
            VideoOptions.Builder nativeAdOptionsBuilder = new VideoOptions.Builder();
            // Native video ads start with sound on.
            nativeAdOptionsBuilder.startMuted = false;

            VideoOptions nativeAdOptions = new VideoOptions(nativeAdOptionsBuilder);

            try {
                // The options go straight onto the underlying loader builder. If this throws
                // RemoteException, the failure is only logged and the ad still loads without these
                // options.
                builder.adLoaderBuilder.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(nativeAdOptions),
                        false, 0, 0, false));
            } catch (RemoteException e) {
                AdLog.warn("Failed to specify native ad options", e);
            }
            builder.withAdListener(new AdLoadListener());
            AdLoader adLoader = builder.build();
            AdRequest.Builder builder2 = new AdRequest.Builder();
            // The outcome is reported through NativeAdLoadedListener on success and AdLoadListener
            // for other ad events.
            adLoader.loadAd(new AdRequest(builder2));
        }
        LinearLayout topLayout = (LinearLayout) findViewById(R.id.top_ll);
        ImageView back = (ImageView) findViewById(R.id.back);
        findLocationButton = (ImageView) findViewById(R.id.btn_find_my_location);
        sensorInformationButton = (ImageView) findViewById(R.id.btn_sensor_information);
        pingToolsButton = (ImageView) findViewById(R.id.btn_ping_tools);
        altimeterButton = (ImageView) findViewById(R.id.btn_altimeter);
        mobileInformationButton = (ImageView) findViewById(R.id.btn_mobile_information);
        trafficFinderButton = (ImageView) findViewById(R.id.btn_traffic_finder);
        satelliteViewButton = (ImageView) findViewById(R.id.btn_satellite_viewer);
        countryInformationButton = (ImageView) findViewById(R.id.btn_country_information);
        rechargePlansButton = (ImageView) findViewById(R.id.btn_recharge_plans);
        rateAppButton = (ImageView) findViewById(R.id.btn_rate_app);

        // The manager is fetched once and reused; onActivityResult uses the same lazy guard.
        if (locationManager == null)
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Only the network-provider query is wrapped in a try block. An exception leaves
        // networkEnabled unchanged, while the GPS query just above it is not guarded.
        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ignored) {
            ignored.toString();
        }
        // Without fine location, the request uses code 102, and onRequestPermissionsResult
        // restarts the flow when it is granted. With permission already held, updates start only
        // if a provider is on. If both providers are off, nothing starts and no dialog appears
        // from this path.
        if (ContextCompat.checkSelfPermission(MobileToolsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(MobileToolsActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 102);
        } else {
            if (gpsEnabled || networkEnabled) {
                startLocationUpdates();
            }
        }
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Altimeter and mobile information open without an ad. The other buttons either show an
        // interstitial after startActivity or delegate to App.openActivityWithAd.
        altimeterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), AltimeterMainActivity.class));
            }
        });
        findLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), FindDestinationActivity.class));
                // The interstitial is requested after the new activity is started.
                App.showInterstitialAd();
            }
        });
        mobileInformationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(MobileToolsActivity.this, MobileInformationActivity.class);
                startActivity(intent);
            }
        });

        satelliteViewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), SatelliteViewActivity.class));
                App.showInterstitialAd();
            }
        });
        trafficFinderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Receives this activity and the target class, and leaves starting the activity
                // and showing the ad to App.
                App.openActivityWithAd(MobileToolsActivity.this, TrafficFinderActivity.class);
            }
        });
        sensorInformationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), SensorInformationActivity.class));
                App.showInterstitialAd();
            }
        });
        rechargePlansButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.openActivityWithAd(MobileToolsActivity.this, RechargePlanActivity.class);

            }
        });
        countryInformationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.openActivityWithAd(MobileToolsActivity.this, CountryInformationActivity.class);

            }
        });
        pingToolsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(MobileToolsActivity.this, PingToolsActivity.class);
                startActivity(intent);
                App.showInterstitialAd();
            }
        });
        rateAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppGlobals.rateApp(MobileToolsActivity.this);
            }
        });

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new interstitial is loaded only when none is cached. Returning to this screen after an
        // ad was used and cleared therefore fetches a fresh one.
        if(App.interstitialAd != null){
        }else {
            App.loadInterstitialAd();
        }
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Released only when set, since the field can stay null.
        if (nativeAd != null)
            nativeAd.destroy();
    }

    /**
     * Requires both fine and coarse location. If either is missing, it requests both with code 1
     * and returns, and case 1 of onRequestPermissionsResult calls back in once the first result is
     * granted. Otherwise it builds a LocationFinder, gives it a callback, this activity, a
     * location manager and the provider flags, registers its listeners and starts a timeout timer.
     */
    public final void startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        } else {
            LocationFinder finder = new LocationFinder();
            finder.callback = new LocationFinder.LocationCallback() {
                @Override
                public void onLocationFound(Location location) {
                    // Null locations are ignored. The coordinates are stored before geocoding, so
                    // they survive a geocoder failure.
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        // The returned address is discarded; the call runs for its side effect on
                        // areaName. Any IOException, or the IndexOutOfBoundsException from an
                        // empty geocoder result, is swallowed here.
                        try {
                            String address = getAddressFromLocation(latitude, longitude);
                        }catch (Exception e){
                            e.toString();
                        }

                    }
                }
            };
            finder.activity = this;
            // A manager is filled in only if LocationFinder did not already provide one.
            if (finder.locationManager == null) {
                finder.locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            }
            finder.gpsEnabled = finder.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            try {
                finder.networkEnabled = finder.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } catch (Exception ignored) {
            }
            // When both providers are off, a dialog asks the user to turn location on, and its Ok
            // button goes through OpenLocationSettingsListener. Execution does not wait for the
            // dialog and continues straight to the registration below.
            if (!finder.gpsEnabled && !finder.networkEnabled) {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this, R.style.Alert_Dilog);
                alertBuilder.setMessage("Please Turn On Your Location!");
                alertBuilder.setPositiveButton("Ok", new OpenLocationSettingsListener(this));
                alertBuilder.setNegativeButton("Cancel", new DialogDismissListener());
                alertBuilder.show();
            }
            // This branch is reached only with both permissions granted. Because the second clause
            // is then true, the block always runs here.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                if (finder.gpsEnabled) {
                    // A minimum time of 0 and a minimum distance of 0 ask for updates as often as
                    // the provider delivers them.
                    finder.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0.0F, finder.gpsListener);
                }
                if (finder.networkEnabled) {
                    finder.locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0.0F, finder.networkListener);
                }
                (finder.timer = new Timer()).schedule(finder.new LocationTimeoutTask(), 10000L);
            }
        }
    }

    /**
     * Handles code 102, which is fine location requested from onCreate or from the retry dialog,
     * and code 1, which is the fine and coarse pair requested by startLocationUpdates. Other codes
     * fall through the switch and do nothing.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 102:
                // Only the first result is checked, because code 102 asks for one permission. An
                // empty result array, such as an interrupted request, is treated like a denial and
                // shows the dialog.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //permission from popup granted

                    if (gpsEnabled) {
                        //gps enabled
                    } else if (networkEnabled) {
                        //network location enabled
                    }
                    // Runs regardless of the provider flags. If both providers are off,
                    // startLocationUpdates shows the enable-location dialog.
                    startLocationUpdates();
                } else {
                    //permission from popup was denied
                    final AlertDialog.Builder builder = new AlertDialog.Builder(MobileToolsActivity.this);
                    builder.setTitle("Alert");
                    // The dialog cannot be dismissed: the user must either request the permission
                    // again, which loops back into code 102, or close this activity.
                    builder.setCancelable(false);
                    builder.setMessage("Location permissions are required to use app features completely");
                    builder.setPositiveButton("Grant permission",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    ActivityCompat.requestPermissions(MobileToolsActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 102);
                                }
                            }).setNegativeButton("Exit App", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            MobileToolsActivity.this.finish();
                        }
                    });
                    builder.show();
                }

                break;
            // A denied or empty result for code 1 does nothing, with no dialog, unlike code 102.
            case 1:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Starts the location updates when either location permission is granted.
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                                    == PackageManager.PERMISSION_GRANTED
                                    || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                                    == PackageManager.PERMISSION_GRANTED) {
                            startLocationUpdates();
                            break;
                        }
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                    }
                }
                break;
        }
    }

    /**
     * Asks Geocoder for at most one address and returns its first address line, storing the
     * sub-admin area in areaName as a side effect. IOException from the geocoder propagates to the
     * caller. An empty result list makes get(0) throw IndexOutOfBoundsException.
     */
    public final String getAddressFromLocation(double lat, double lng)
            throws IOException {
        Geocoder geocoder = new Geocoder(MobileToolsActivity.this, Locale.getDefault());
        List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
        String address = addresses.get(0).getAddressLine(0);
        areaName = addresses.get(0).getSubAdminArea();
        areaName = StringBuilders.appendAndBuild(new StringBuilder(), areaName, "");
        Log.d("data", areaName + "address");
        return address;
    }

    /**
     * Request codes other than 1 and 112 return early. Code 112 refreshes the provider flags and
     * then falls through to startLocationUpdates, while code 1 goes straight there. For example,
     * returning with code 112 after GPS was switched on sets gpsEnabled to true before updates
     * restart. If location is still off, the enable-location dialog appears again.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1) {
            if (requestCode != 112) {
                return;
            }
            if (locationManager == null)
                locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            try {
                networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            } catch (Exception ignored) {
            }
            if (gpsEnabled || networkEnabled) {
            }
        }
        startLocationUpdates();
    }
}
