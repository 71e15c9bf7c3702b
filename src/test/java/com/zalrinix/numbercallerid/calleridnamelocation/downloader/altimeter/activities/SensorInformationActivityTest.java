/*
 * Registers fake sensors with Robolectric's sensor manager before the sensor screen starts. It
 * then sends one event per sensor and checks that each reading lands in its own labels with its
 * unit and precision. The second test takes the screen through pause, stop and destroy and checks
 * that no listener is left registered.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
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

@RunWith(RobolectricTestRunner.class)
public class SensorInformationActivityTest {
    /**
     * Nine types; the position of a type in this array decides the values its event carries in the
     * first test.
     */
    private static final int[] TYPES = {Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_GRAVITY,
            Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ORIENTATION, Sensor.TYPE_LINEAR_ACCELERATION, Sensor.TYPE_LIGHT,
            Sensor.TYPE_PROXIMITY, Sensor.TYPE_PRESSURE};

    private static String text(SensorInformationActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void eachSensorEventFillsItsValues() {
        ShadowSensorManager sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class));
        Sensor[] all = new Sensor[TYPES.length];
        // The sensors are added before setup so the activity can find them and register for them.
        for (int i = 0; i < TYPES.length; i++) {
            all[i] = ShadowSensor.newInstance(TYPES[i]);
            sensors.addSensor(all[i]);
        }
        SensorInformationActivity a = Robolectric.buildActivity(SensorInformationActivity.class).setup().get();
        for (int i = 0; i < TYPES.length; i++) {
            // Event i carries i+1 plus 0.25, i+1 plus 0.5, and -(i+1). The accelerometer (i = 0)
            // gets 1.25, 1.5, -1; the pressure sensor (i = 8) gets 9.25, 9.5, -9.
            float base = i + 1;
            // Passing the sensor as well sends the event only to listeners of that sensor.
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(all[i])
                    .setValues(new float[]{base + 0.25f, base + 0.5f, -base}).build(), all[i]);
        }
        assertEquals("X: 1.25", text(a, R.id.xValue));
        assertEquals("Y: 1.50", text(a, R.id.yValue));
        assertEquals("Z: -1.00", text(a, R.id.zValue));
        assertEquals("X: 2.25", text(a, R.id.xGyroscopeValue));
        assertEquals("Z: -2.00", text(a, R.id.zGyroscopeValue));
        assertEquals("X: 3.25 m/s²", text(a, R.id.xGravityValue));
        assertEquals("Y: 3.50 m/s²", text(a, R.id.yGravityValue));
        assertEquals("Z: -4.00 μT", text(a, R.id.zMfValue));
        // Orientation, light, proximity and pressure show one decimal, so 5.25 reads 5.3 and 9.25
        // reads 9.3. Accelerometer, gyroscope, gravity, magnetic and linear acceleration values
        // show two decimals.
        assertEquals("Azimuth: 5.3°", text(a, R.id.xOValue));
        assertEquals("Pitch: 5.5°", text(a, R.id.yOValue));
        assertEquals("Roll: -5.0°", text(a, R.id.zOValue));
        assertEquals("X: 6.25", text(a, R.id.xLaValue));
        assertEquals("Y: 6.50", text(a, R.id.yLaValue));
        assertEquals("7.3 lx", text(a, R.id.lightSensorText));
        assertEquals("8.3 cm", text(a, R.id.proximityText));
        assertEquals("9.3 hPa", text(a, R.id.pressureText));
    }

    @Test
    public void leavingTheScreenStopsTheSensors() {
        ShadowSensorManager sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        Robolectric.buildActivity(SensorInformationActivity.class).setup().pause().stop().destroy();
        // Once the screen is destroyed, no listener may remain with the sensor manager.
        assertTrue(sensors.getListeners().isEmpty());
    }
}
