/*
 * Turns a device location into a city name and starts a weather lookup for it. The first
 * reverse-geocoded address gives the locality, which is passed to OpenWeatherMap's
 * current-weather-by-city call with metric units and English text. WeatherInfoCallback then fills
 * the activity with the answer. A null location does nothing, and any exception along the way is
 * printed and shown as a short toast.
 */
package app.location;

import android.location.Geocoder;
import android.location.Location;
import android.widget.Toast;

import com.kwabenaberko.openweathermaplib.implementation.OpenWeatherMapHelper;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities.WeatherInformationActivity;

import java.util.Locale;

// Geocode callback
public final class WeatherGeocodeCallback implements com.google.android.gms.tasks.OnSuccessListener {
    public final WeatherInformationActivity activity;

    public WeatherGeocodeCallback(WeatherInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object location) {
        Location value = (Location) location;
        activity.getClass();
        Geocoder geocoder = new Geocoder(activity.getApplicationContext(), Locale.getDefault());
        if (value != null) {
            try {
                // Only one address is requested; an empty result makes get(0) throw, and the catch
                // below turns that into a toast.
                String locality = geocoder.getFromLocation(value.getLatitude(), value.getLongitude(), 1).get(0).getLocality();
                OpenWeatherMapHelper weatherHelper = new OpenWeatherMapHelper(activity.getString(R.string.api_key));
                weatherHelper.setUnits("metric");
                weatherHelper.setLanguage("en");
                weatherHelper.getCurrentWeatherByCityName(locality, new WeatherInfoCallback(activity));
            } catch (Exception e) {
                e.printStackTrace();
                // If the exception has no message, appending a null String adds the text null, so
                // the toast is never empty.
                StringBuilder message = util.StringBuilders.startWith("");
                message.append(e.getMessage());
                Toast.makeText(activity.getApplicationContext(), message.toString(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
