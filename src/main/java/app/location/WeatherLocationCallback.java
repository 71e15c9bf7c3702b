package app.location;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities.WeatherInformationActivity;

// Hands the location result to the geocode callback
public final class WeatherLocationCallback implements f6.c_2 {
    public final WeatherInformationActivity activity;

    public WeatherLocationCallback(WeatherInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(f6.g_2 locationClient) {
        activity.getClass();
        // The callback given to e() turns a Location into a city name and requests that city's
        // weather.
        locationClient.e(new WeatherGeocodeCallback(activity));
    }
}
