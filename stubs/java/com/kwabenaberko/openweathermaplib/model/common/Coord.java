// Stand-in for the OpenWeatherMap client's Coord model: the coordinates ("coord" in the answer).
package com.kwabenaberko.openweathermaplib.model.common;

public class Coord {
    private Double lat;
    private Double lon;

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }
}
