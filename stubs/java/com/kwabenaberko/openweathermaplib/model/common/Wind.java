// Stand-in for the OpenWeatherMap client's Wind model: the wind ("wind" in the answer).
package com.kwabenaberko.openweathermaplib.model.common;

public class Wind {
    private Double speed;

    public Double getSpeed() {
        return speed;
    }
}
