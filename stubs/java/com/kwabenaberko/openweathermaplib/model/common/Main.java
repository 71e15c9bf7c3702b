// Stand-in for the OpenWeatherMap client's Main model: the main readings ("main" in the answer).
package com.kwabenaberko.openweathermaplib.model.common;

import com.google.gson.annotations.SerializedName;

/**
 * Maps only part of the service's "main" object; its feels_like and grnd_level are not mapped, so
 * Gson skips them.
 */
public class Main {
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
