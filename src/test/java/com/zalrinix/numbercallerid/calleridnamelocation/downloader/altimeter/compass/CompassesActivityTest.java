/*
 * Drives the compass screen with a fake orientation sensor and simulated location fixes. open()
 * optionally registers the sensor before setup. turn() sends one azimuth reading and returns the
 * degree label. The tests check rounding, compass point names, the rotation animation and the
 * coordinate labels. They also check the toast shown without a sensor, and that a destroyed screen
 * ignores fixes.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CompassesActivityTest {
    /**
     * Set by open(true) and used by turn(); it stays null when the screen was opened without the
     * sensor.
     */
    private Sensor orientation;

    private CompassesActivity open(boolean withSensor) {
        if (withSensor) {
            orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
            // The sensor is added before the activity is built, so setup finds it; open(false)
            // leaves none, and the screen toasts instead.
            sensors().addSensor(orientation);
        }
        return Robolectric.buildActivity(CompassesActivity.class).setup().get();
    }

    private static ShadowSensorManager sensors() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class));
    }

    private String turn(CompassesActivity a, float heading) {
        // Only the first value, the azimuth, varies; pitch and roll stay 0.
        sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(orientation).setValues(new float[]{heading, 0f, 0f}).build());
        return ((TextView) a.findViewById(R.id.txt_compass_degree)).getText().toString();
    }

    @Test
    public void headingTurnsTheCompassAndFixesShowTheCoordinates() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CompassesActivity a = open(true);
        // 93.4 is rounded to 93 for both the label and the compass point, and 93 falls in the east
        // sector.
        assertEquals("93° E", turn(a, 93.4f));
        assertEquals("93.0", ((TextView) a.findViewById(R.id.txt_degreevaluetext)).getText().toString());
        assertTrue(a.findViewById(R.id.img_compass).getAnimation() instanceof RotateAnimation);
        // currentDegree holds the negative of the rounded heading, -93 here.
        assertEquals(-93f, a.currentDegree, 0);

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(12.9716);
        fix.setLongitude(77.5946);
        fix.setTime(System.currentTimeMillis());
        // A fix arriving after setup must reach the latitude and longitude labels once the main
        // looper runs the update.
        shadowOf(a.getSystemService(LocationManager.class)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12.9716", ((TextView) a.findViewById(R.id.txt_lattext)).getText().toString());
        assertEquals("77.5946", ((TextView) a.findViewById(R.id.txt_longtext)).getText().toString());
    }

    @Test
    public void headingIsNamedByTheNearestCompassPoint() {
        CompassesActivity a = open(true);
        // 22 is still N and 23 is NE, 200 is S, 300 is NW, and 338 is N again. North therefore
        // reaches from about 338 round to 22.
        assertEquals("0° N", turn(a, 0f));
        assertEquals("22° N", turn(a, 22f));
        assertEquals("23° NE", turn(a, 23f));
        assertEquals("200° S", turn(a, 200f));
        assertEquals("300° NW", turn(a, 300f));
        assertEquals("338° N", turn(a, 338f));
        // 359.6 rounds to 360, which is still named N.
        assertEquals("360° N", turn(a, 359.6f));
    }

    @Test
    public void withoutTheSensorSaysSo() {
        open(false);
        assertEquals("No Orientation Sensor Found!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closedScreenGetsNoMoreFixes() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The screen goes through pause, stop and destroy before the fix is sent.
        CompassesActivity a = Robolectric.buildActivity(CompassesActivity.class).setup().pause().stop().destroy().get();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(12.9716);
        fix.setTime(System.currentTimeMillis());
        shadowOf(a.getSystemService(LocationManager.class)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        // An empty latitude label shows that the fix was not delivered after destroy.
        assertEquals(0, ((TextView) a.findViewById(R.id.txt_lattext)).length());
    }
}
