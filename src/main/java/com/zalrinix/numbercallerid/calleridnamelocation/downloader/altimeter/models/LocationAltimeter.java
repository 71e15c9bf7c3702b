/*
 * Gson model for a JSON object whose "elevations" array holds objects with a numeric "elevation",
 * each mapped to a Result.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class LocationAltimeter {

    @SerializedName("elevations")
    public ArrayList<Result> elevations;

    public LocationAltimeter() {
        this.elevations = new ArrayList<>();
    }

    public static class Result {

        @SerializedName("elevation")
        public double elevation;

        public Result() {
        }
    }

}
