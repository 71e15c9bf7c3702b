/*
 * Robolectric tests for the orientation screen. With an orientation sensor added to the shadow
 * sensor manager before setup, one reading is sent and checked in three text fields and three
 * chart data sets; pause must then drop the listener and resume must restore it. Without the
 * sensor, setup shows a toast instead.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.mobileinformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

@RunWith(RobolectricTestRunner.class)
public class OrientationActivityTest {
    static String text(OrientationActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void readingsShowAsTextsAndThreeChartSets() {
        // The sensor has to be added to the manager before setup, because the screen looks for it
        // while starting.
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(sensor);
        ActivityController<OrientationActivity> c = Robolectric.buildActivity(OrientationActivity.class).setup();
        OrientationActivity a = c.get();
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{123.44f, -30.06f, 7f}).build());
        // Each value is shown rounded to one decimal: 123.44 becomes "123.4" and -30.06 becomes
        // "-30.1".
        assertEquals("123.4", text(a, R.id.xOrientationValueText));
        assertEquals("-30.1", text(a, R.id.yOrientationValueText));
        assertEquals("7.0", text(a, R.id.zOrientationValueText));

        LineData data = ((LineChart) a.findViewById(R.id.orientation_chart)).getData();
        assertEquals(3, data.mDataSets.size());
        String[] labels = {"X Orientation", "Y Orientation", "Z Orientation"};
        // Each chart point is the reading plus 500: 123.44 + 500 = 623.44, -30.06 + 500 = 469.94,
        // and 7 + 500 = 507.
        float[] plotted = {623.44f, 469.94f, 507f};
        for (int i = 0; i < 3; i++) {
            LineDataSet set = (LineDataSet) data.getDataSetByIndex(i);
            assertEquals(labels[i], set.mLabel);
            assertEquals(1, set.getEntryCount());
            Entry point = set.mEntries.get(0);
            // After one reading each set holds a single point, and it sits at x 0.
            assertEquals(0f, point.x, 0f);
            assertEquals(plotted[i], point.y, 0.001f);
        }

        c.pause();
        // While paused the screen listens to no sensor; after resume it listens to this sensor
        // again.
        assertFalse(sensors.hasListener(a));
        c.resume();
        assertTrue(sensors.hasListener(a, sensor));
    }

    @Test
    public void withoutTheSensorSaysSo() {
        ActivityController<OrientationActivity> c = Robolectric.buildActivity(OrientationActivity.class).setup();
        assertEquals("No Orientation Sensor Found!", ShadowToast.getTextOfLatestToast());
        c.pause(); // ends the screen's pacing thread
    }
}
