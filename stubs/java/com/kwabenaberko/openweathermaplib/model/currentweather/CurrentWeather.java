// Stand-in for the OpenWeatherMap client's current-weather model, filled by Gson from the answer's JSON.
package com.kwabenaberko.openweathermaplib.model.currentweather;

import com.kwabenaberko.openweathermaplib.model.common.Coord;
import com.kwabenaberko.openweathermaplib.model.common.Main;
import com.kwabenaberko.openweathermaplib.model.common.Sys;
import com.kwabenaberko.openweathermaplib.model.common.Weather;
import com.kwabenaberko.openweathermaplib.model.common.Wind;

import java.util.List;

/**
 * Maps fewer fields than the service's answer, which also carries clouds, dt, id, cod and base;
 * Gson drops those here.
 */
public class CurrentWeather {
    private Coord coord;
    private List<Weather> weather;
    private Main main;
    private Wind wind;
    private Sys sys;
    private Long visibility;
    private Integer timezone;
    private String name;

    public Coord getCoord() {
        return coord;
    }

    public List<Weather> getWeather() {
        return weather;
    }

    public Main getMain() {
        return main;
    }

    public Wind getWind() {
        return wind;
    }

    public Sys getSys() {
        return sys;
    }

    public Long getVisibility() {
        return visibility;
    }

    public Integer getTimezone() {
        return timezone;
    }

    public String getName() {
        return name;
    }
}
