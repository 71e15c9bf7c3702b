/*
 * Robolectric test that each of the GPS tools screen's two buttons opens its own screen: the
 * digital compass and the weather information.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.compass.CompassesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GPSToolsActivityTest {
    @Test
    public void opensTheCompassAndTheWeather() {
        GPSToolsActivity a = Robolectric.buildActivity(GPSToolsActivity.class).setup().get();
        // Each click is checked right away, so the next started intent is the one that click
        // launched.
        a.findViewById(R.id.btn_digital_compass).performClick();
        assertEquals(CompassesActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.btn_weather_information).performClick();
        assertEquals(WeatherInformationActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
