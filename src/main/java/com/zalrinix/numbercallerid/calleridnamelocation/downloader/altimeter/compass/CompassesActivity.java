/*
 * Drives a portrait compass screen: each orientation-sensor reading is rounded, shown as text,
 * matched to the nearest entry in the CompassDirections degree table to label the heading, and
 * used to turn the compass image the other way. The sensor listener is registered in onResume and
 * removed in onPause. The ad view is resumed, paused and destroyed at the same points when
 * adManager is set. When a location permission is held, onCreate hands a LocationUpdateListener
 * built on this activity to a fused location client, and onDestroy removes it. Ads are initialised
 * only when App.isNetworkAvailable reports a connection.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.compass;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.location.LocationRequest;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import compasshelpers.AdLoadRunnable;
import compasshelpers.AdsInitListener;
import compasshelpers.CompassDirections;
import compasshelpers.LocationUpdateListener;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.location.FusedLocationProviderClient;

import java.util.Locale;
import androidx.core.content.ContextCompat;

public class CompassesActivity extends AppCompatActivity implements SensorEventListener {

    // define the display assembly compass picture
    public ImageView image;

    public TextView degreeValueText;

    public static final int DEFAULT_VALUE = 0;

    public TextView latText, longText;

    public FrameLayout adViewContainer;

    /**
     * Never assigned in this class, so every lifecycle method checks it for null before use.
     */
    public AdView adManager;

    // record the compass picture angle turned
    public float currentDegree = 0f;

    // device sensor manager
    public SensorManager sensorManager;

    public TextView compassDegreeText;

    public CompassDirections compassDirections;

    public LocationUpdateListener locationUpdateListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compasses);

        // post runs the AdLoadRunnable later on the main thread, after onCreate has returned.
        if (App.isNetworkAvailable(this)) {
            MobileAds.initialize(this, new AdsInitListener());

            adViewContainer = findViewById(R.id.ad_view_container);
            adViewContainer.post(new AdLoadRunnable(this));
        }

        // lock screen orientation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        compassDirections =
                new CompassDirections(this);

        // initialize your android device sensor capabilities
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // our compass image
        image = findViewById(R.id.img_compass);
        degreeValueText = (TextView) findViewById(R.id.txt_degreevaluetext);
        latText = (TextView) findViewById(R.id.txt_lattext);
        longText = (TextView) findViewById(R.id.txt_longtext);
        compassDegreeText = (TextView) findViewById(R.id.txt_compass_degree);

        ImageView back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // request periodic location updates for the latitude/longitude display
        LocationRequest mlocationrequest;

        mlocationrequest = new LocationRequest();
        // Updates are asked for every 10000 ms but may arrive as often as every 3000 ms.
        mlocationrequest.setInterval(10000);
        mlocationrequest.setFastestInterval(3000);
        mlocationrequest.priority = 100;

        // Either permission is enough; with neither, no updates are requested and
        // locationUpdateListener stays null, which onDestroy checks.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            int mPriority = com.google.android.gms.location.LocationServices.API;
            FusedLocationProviderClient mFusedLocationClient;
            mFusedLocationClient = new FusedLocationProviderClient(this);
            // Kept in a field because onDestroy must remove updates with this same listener
            // object; the main looper makes its callbacks run on the main thread.
            locationUpdateListener = new LocationUpdateListener(this);
            mFusedLocationClient.requestLocationUpdates(mlocationrequest, locationUpdateListener, Looper.getMainLooper());
        }
    }

    /**
     * values[0] of the orientation sensor is the azimuth in degrees; rounding makes the text
     * always end in .0 and the int cast below exact.
     */
    @Override
    public final void onSensorChanged(SensorEvent event) {
        // get the angle around the z-axis rotated
        float degree = Math.round(event.values[0]);

        degreeValueText.setText(String.format(Locale.US, "%.1f", degree));

        // binary search for the direction whose degree value lies nearest to the heading
        int heading = (int) degree;
        int[] degrees = CompassDirections.directionDegrees;
        int low = 0;
        // The bounds assume directionDegrees has at least nine entries sorted ascending; index
        // stays between 0 and 8.
        int high = 9;
        int index = 0;
        while (low < high) {
            index = (low + high) / 2;
            int current = degrees[index];
            // Heading is below the middle entry: if it is above the entry before, it lies between
            // the two, so the closer one wins and the search stops, with a tie keeping the upper
            // entry; otherwise the upper half is dropped.
            if (heading < current) {
                if (index > 0) {
                    int previous = degrees[index - 1];
                    if (heading > previous) {
                        if (heading - previous < current - heading) {
                            index = index - 1;
                        }
                        break;
                    }
                }
                high = index;
                continue;
            }
            // Heading is at or above the middle entry: if it is below the next one, the closer
            // wins, with ties going to the upper entry; for example, with neighbours 0 and 45 and
            // heading 30, 30 - 0 >= 45 - 30 picks the upper one.
            if (index < 8) {
                int next = degrees[index + 1];
                if (heading < next) {
                    if (heading - current >= next - heading) {
                        index = index + 1;
                    }
                    break;
                }
            }
            // Without a break the loop leaves index at its last midpoint: 0 for headings below the
            // first entry, 8 for headings at or above the last.
            low = index + 1;
        }

        compassDegreeText.setText(heading + "° " + Html.fromHtml("<font color='#ffffffff'>" + CompassDirections.directionNames[index] + "</font>"));

        // create a rotation animation (reverse turn degree degrees)
        RotateAnimation ra = new RotateAnimation(
                currentDegree,
                -degree,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);

        // how long the animation will take place
        ra.setDuration(200);

        // set the animation after the end of the reservation status
        ra.setFillAfter(true);

        // Start the animation
        image.startAnimation(ra);
        // Stored so the next animation starts where this one ended; setFillAfter keeps the image
        // resting at this angle meanwhile.
        currentDegree = -degree;

    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        // not in use
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (adManager != null) {
            adManager.resume();
        }

        // for the system's orientation sensor registered listeners
        Sensor s = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        // Without the sensor nothing is registered, so onSensorChanged never runs and the toast
        // appears again on each resume.
        if (s != null)
            sensorManager.registerListener(this, s, SensorManager.SENSOR_DELAY_GAME);
        else
            Toast.makeText(CompassesActivity.this, "No Orientation Sensor Found!", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onPause() {
        super.onPause();

        if (adManager != null) {
            adManager.pause();
        }

        // to stop the listener and save battery
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onDestroy() {
        if (adManager != null) {
            adManager.destroy();
        }
        // Location updates stop with the screen.
        if (locationUpdateListener != null) {
            // A new client can remove the updates because removal is keyed on the listener object.
            new FusedLocationProviderClient(this).removeLocationUpdates(locationUpdateListener);
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {

        // Only finishes; super.onBackPressed is not called.
        finish();
    }

}
