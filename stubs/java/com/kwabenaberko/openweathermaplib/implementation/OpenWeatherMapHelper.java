// Stand-in for the OpenWeatherMap client's helper: current weather by city name as a real HTTP GET off the main
// thread, the JSON read with Gson, and the callback answered on the main looper (a non-2xx answer is a failure).
package com.kwabenaberko.openweathermaplib.implementation;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.kwabenaberko.openweathermaplib.implementation.callback.CurrentWeatherCallback;
import com.kwabenaberko.openweathermaplib.model.currentweather.CurrentWeather;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class OpenWeatherMapHelper {
    private final String apiKey;
    private String units = "";
    private String language = "";

    public OpenWeatherMapHelper(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Each call starts its own thread and opens an HttpURLConnection, then posts the outcome to
     * the main looper; the OpenWeatherMap client library itself makes these calls through
     * Retrofit.
     */
    public void getCurrentWeatherByCityName(String city, final CurrentWeatherCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final String query = "q=" + encode(city) + "&units=" + encode(units) + "&lang=" + encode(language)
                + "&appid=" + encode(apiKey);
        new Thread(() -> {
            CurrentWeather weather = null;
            Throwable failure = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(
                        "https://api.openweathermap.org/data/2.5/weather?" + query).openConnection();
                try {
                    int code = connection.getResponseCode();
                    InputStream in = code / 100 == 2 ? connection.getInputStream() : connection.getErrorStream();
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    if (in != null) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            body.write(buffer, 0, n);
                        }
                        in.close();
                    }
                    if (code / 100 != 2) {
                        throw new IOException("HTTP " + code + ": " + body.toString("UTF-8"));
                    }
                    weather = new Gson().fromJson(body.toString("UTF-8"), CurrentWeather.class);
                    if (weather == null) {
                        throw new IOException("empty answer");
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Throwable t) {
                failure = t;
            }
            final CurrentWeather result = weather;
            final Throwable error = failure;
            main.post(() -> {
                if (error == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(error);
                }
            });
        }, "weather").start();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
