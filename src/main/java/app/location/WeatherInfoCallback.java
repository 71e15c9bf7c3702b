/*
 * Fills the weather activity from a current-weather answer. Values are first copied into the
 * activity's string and float fields, and those fields are then written to the text views, so the
 * fields must be set before the views read them. The icon code becomes an image URL that Glide
 * loads. Sunrise and sunset are formatted in the city's own UTC offset rather than the device's. A
 * failure only logs its message, leaving the views as they were.
 */
package app.location;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.kwabenaberko.openweathermaplib.implementation.callback.CurrentWeatherCallback;
import com.kwabenaberko.openweathermaplib.model.currentweather.CurrentWeather;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities.WeatherInformationActivity;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

// Weather info callback
public final class WeatherInfoCallback implements CurrentWeatherCallback {
    public final WeatherInformationActivity activity;

    public WeatherInfoCallback(WeatherInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CurrentWeather currentWeather) {
        // Log weather details
        currentWeather.getCoord().getLat();
        currentWeather.getCoord().getLon();
        currentWeather.getWeather().get(0).getDescription();
        currentWeather.getMain().getTempMax();
        currentWeather.getWind().getSpeed();
        currentWeather.getName();
        currentWeather.getSys().getCountry();
        Log.v("weatherDetail", "Coordinates: " + currentWeather.getCoord().getLat() + ", " + currentWeather.getCoord().getLon()
                + "\n" + "Weather Description: " + currentWeather.getWeather().get(0).getDescription()
                + "\n" + "Temperature: " + currentWeather.getMain().getTempMax() + "\n" + "Wind Speed: " + currentWeather.getWind().getSpeed()
                + "\n" + "City, Country: " + currentWeather.getName() + ", " + currentWeather.getSys().getCountry()
                + "\npressur: " + currentWeather.getMain().getHumidity() + "\ncloud " + currentWeather.getWeather().get(0).getIcon()
                + "\nsea level " + currentWeather.getMain().getSeaLevel());

        NumberFormat format = NumberFormat.getInstance();
        format.format(Math.ceil(currentWeather.getMain().getTemp()));
        NumberFormat.getInstance().format(Math.ceil(currentWeather.getMain().getTempMax()));
        NumberFormat.getInstance().format(Math.ceil(currentWeather.getMain().getTempMin()));

        // OpenWeatherMap gives pressure in hPa, which equals mbar, so the unit added below needs
        // no conversion.
        activity.airPressureValue = String.valueOf(currentWeather.getMain().getPressure());
        activity.humidityValue = String.valueOf(currentWeather.getMain().getHumidity());
        // Metric units give the wind in m/s; × 3.6 to km/h, rounded to one decimal: 4.6 becomes 16.6.
        activity.windSpeedValue = String.valueOf(Math.round(currentWeather.getWind().getSpeed() * 36.0) / 10.0);
        activity.descriptionValue = String.valueOf(currentWeather.getWeather().get(0).getDescription());
        activity.weatherIconCode = String.valueOf(currentWeather.getWeather().get(0).getIcon());
        // Math.ceil rounds up before locale formatting: 21.2 shows as 22 and -3.7 as -3.
        activity.temperatureValue = NumberFormat.getInstance().format(Math.ceil(currentWeather.getMain().getTemp()));

        // Visibility arrives in metres; × 0.001 gives km, so 10000 becomes 10.0.
        activity.visibilityValue = (float) (currentWeather.getVisibility().longValue() * 0.001d);
        activity.visibilityValueText = String.valueOf(activity.visibilityValue);

        // Update information
        activity.windText.setText(String.format("%s %s", activity.windSpeedValue, activity.getString(R.string.km_h)));
        activity.humidityText.setText(activity.humidityValue + "%");
        activity.airPressureText.setText(activity.airPressureValue + " mbar");
        activity.descriptionText.setText(activity.descriptionValue);
        // The cloud text shows the raw icon code stored above, not a percentage.
        activity.cloudText.setText(activity.weatherIconCode);
        activity.temperatureText.setText(activity.temperatureValue);
        activity.visibilityText.setText(activity.visibilityValueText + " km");

        // Retrieve weather icon
        activity.weatherIconUrl = util.StringBuilders.startWith("https://openweathermap.org/img/w/")
                .append(currentWeather.getWeather().get(0).getIcon()).append(".png").toString();
        Log.e("icon", util.StringBuilders.startWith("").append(activity.weatherIconUrl).toString());
        // Getting the RequestManager for the activity ties the image request to that activity's
        // lifecycle.
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.getRetriever(activity).get(activity);
        String iconSource = activity.weatherIconUrl;
        requestManager.getClass();
        // A Drawable request for the URL is started, and Glide sets the result into weatherIcon
        // asynchronously.
        new com.bumptech.glide.RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context)
                .load(iconSource).into(activity.weatherIcon);

        // Update sunset and sunrise accordingly
        Calendar.getInstance();
        // getTimezone is the city's offset from UTC in seconds; × 1000 gives the milliseconds
        // SimpleTimeZone wants, so 19800 becomes a fixed 5.5-hour offset with the ID "19800". Real
        // offsets stay well inside int range after the multiplication.
        TimeZone timeZone = new java.util.SimpleTimeZone(currentWeather.getTimezone() * 1000, "" + currentWeather.getTimezone());
        Log.d("Time zone: ", timeZone.getDisplayName());
        // HH is the 24-hour clock, so a sunset at 7 pm shows as 19:00:00.
        DateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        simpleDateFormat.setTimeZone(timeZone);
        long sunrise = currentWeather.getSys().getSunrise();
        // Sunrise and sunset are Unix seconds; multiplying as a long gives milliseconds for Date
        // without int overflow.
        String sunriseTime = simpleDateFormat.format(new Date(sunrise * 1000));
        String sunsetTime = simpleDateFormat.format(new Date(currentWeather.getSys().getSunset().longValue() * 1000));

        Log.d("Time:", String.valueOf(sunrise));
        activity.sunriseText.setText(sunriseTime);
        activity.sunsetText.setText(sunsetTime);

        // Update location coordinates and other text
        activity.latitudeText.setText(util.StringBuilders.startWith("").append(currentWeather.getCoord().getLat()).toString());
        activity.longitudeText.setText(util.StringBuilders.startWith("").append(currentWeather.getCoord().getLon()).toString());
        activity.cityText.setText(currentWeather.getName());
        activity.countryText.setText(currentWeather.getSys().getCountry());
    }

    @Override
    public void onFailure(Throwable throwable) {
        // String.valueOf lets a null message log as the text null.
        Log.v("weatherDetail", String.valueOf(throwable.getMessage()));
    }
}
