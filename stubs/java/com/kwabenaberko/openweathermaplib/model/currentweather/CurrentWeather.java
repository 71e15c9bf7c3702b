// Stand-in for the OpenWeatherMap client's current-weather model, filled by Gson from the answer's JSON.
package com.kwabenaberko.openweathermaplib.model.currentweather;

import com.google.gson.annotations.SerializedName;
import com.kwabenaberko.openweathermaplib.model.common.Weather;

import java.util.List;

public class CurrentWeather {
    public static class Coord {
        private Double lat;
        private Double lon;

        public Double getLat() {
            return lat;
        }

        public Double getLon() {
            return lon;
        }
    }

    public static class Main {
        private Double temp;
        @SerializedName("temp_min")
        private Double tempMin;
        @SerializedName("temp_max")
        private Double tempMax;
        private Integer pressure;
        private Integer humidity;
        @SerializedName("sea_level")
        private Integer seaLevel;

        public Double getTemp() {
            return temp;
        }

        public Double getTempMin() {
            return tempMin;
        }

        public Double getTempMax() {
            return tempMax;
        }

        public Integer getPressure() {
            return pressure;
        }

        public Integer getHumidity() {
            return humidity;
        }

        public Integer getSeaLevel() {
            return seaLevel;
        }
    }

    public static class Wind {
        private Double speed;

        public Double getSpeed() {
            return speed;
        }
    }

    public static class Sys {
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
