// Stand-in for the OpenWeatherMap client's weather condition model (an entry of "weather" in the answer).
package com.kwabenaberko.openweathermaplib.model.common;

public class Weather {
    private String description;
    private String icon;

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }
}
