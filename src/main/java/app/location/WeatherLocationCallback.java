package app.location;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities.WeatherInformationActivity;

// Hands the location result to the geocode callback
public final class WeatherLocationCallback implements com.google.android.gms.tasks.OnCompleteListener {
    public final WeatherInformationActivity activity;

    public WeatherLocationCallback(WeatherInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task locationClient) {
        activity.getClass();
        // The success listener added here turns a Location into a city name and requests that city's
        // weather.
        locationClient.addOnSuccessListener(new WeatherGeocodeCallback(activity));
    }
}
