// Stand-in for the OpenWeatherMap client's Sys model: the country, sunrise and sunset ("sys" in the answer).
package com.kwabenaberko.openweathermaplib.model.common;

public class Sys {
    private String country;
    private Long sunrise;
    private Long sunset;

    public String getCountry() {
        return country;
    }

    public Long getSunrise() {
        return sunrise;
    }

    public Long getSunset() {
        return sunset;
    }
}
