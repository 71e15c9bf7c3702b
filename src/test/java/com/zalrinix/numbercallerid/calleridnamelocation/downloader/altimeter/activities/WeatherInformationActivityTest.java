/*
 * Runs the weather screen with a fixed last location and a shadowed geocoder, and waits on the
 * answers from the class-wide stub server. The @Before step supplies a location and the permission
 * to read it. The geocoder turns that location into a city, and the screen then fills its labels
 * and icon for that city. The tests check every label filled from the answer, then how a geocoding
 * failure and an unknown city are reported.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.PlaceGeocoder;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.StubServerRule;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlaceGeocoder.class)
public class WeatherInformationActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** The device was last at London, with location permission. */
    @Before
    public void lastLocation() {
        // Permission is granted first, so the screen may read the location simulated below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(51.5074);
        l.setLongitude(-0.1278);
        // The fix is stamped with the current time rather than left at zero.
        l.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(l);
    }

    private static String text(WeatherInformationActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheWeatherOfTheCityOfTheLastLocation() {
        PlaceGeocoder.answer("Trafalgar Square, London", "London", "England", "Greater London", "United Kingdom", "WC2N 5DN");
        WeatherInformationActivity a = Robolectric.buildActivity(WeatherInformationActivity.class).setup().get();
        // The date and time labels come from the device clock, so the time is checked by format
        // rather than by fixed text.
        assertEquals(new SimpleDateFormat("E dd/MM/yy", Locale.getDefault()).format(new Date()), text(a, R.id.txt_txtDate));
        assertTrue(text(a, R.id.txt_txtTime).matches("\\d\\d:\\d\\d [AP]M"));
        ImageView icon = a.findViewById(R.id.weatherimg);
        // Waits until both the city and the downloaded icon appear, since either may arrive later
        // than the other.
        assertTrue(StubServerRule.idleUntil(() -> text(a, R.id.txtCity).equals("London") && icon.getDrawable() != null, 10000));
        assertEquals("GB", text(a, R.id.txtCountry));
        assertEquals("16.6 km/h", text(a, R.id.txtWind));
        assertEquals("81%", text(a, R.id.txtHumidity));
        assertEquals("1012 mbar", text(a, R.id.txtAirPressure));
        assertEquals("light rain", text(a, R.id.txtDesc));
        assertEquals("10d", text(a, R.id.txtCloud));
        assertEquals("15", text(a, R.id.txtTemp));
        assertEquals("10.0 km", text(a, R.id.txtVisibility));
        assertEquals("05:21:00", text(a, R.id.txtSunrise));
        assertEquals("20:33:00", text(a, R.id.txtSunset));
        // Latitude and longitude match the simulated fix.
        assertEquals("51.5074", text(a, R.id.txtLatitude));
        assertEquals("-0.1278", text(a, R.id.txtLongitude));
        assertTrue(icon.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void geocodingFailureIsToastedAndAnUnknownCityOnlyLogged() {
        // A geocoding error shows its message as a toast.
        PlaceGeocoder.error = "Service not available";
        WeatherInformationActivity a = Robolectric.buildActivity(WeatherInformationActivity.class).setup().get();
        assertTrue(StubServerRule.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000));
        assertEquals("Service not available", ShadowToast.getTextOfLatestToast());

        PlaceGeocoder.answer("Rue de Rivoli, Paris", "Paris", "Ile-de-France", "Paris", "France", "75001");
        // Toasts are cleared so the null check below refers only to the second screen.
        ShadowToast.reset();
        a = Robolectric.buildActivity(WeatherInformationActivity.class).setup().get();
        // For Paris the weather request fails with 404, which is only logged under weatherDetail;
        // the city label stays empty and no toast appears.
        assertTrue(StubServerRule.idleUntil(() -> ShadowLog.getLogsForTag("weatherDetail").stream()
                .anyMatch(l -> l.msg.contains("404")), 10000));
        assertEquals("", text(a, R.id.txtCity));
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
