package com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.models;

import java.util.ArrayList;

import q7.b_2;

/**
 * Holds the "elevations" entries, each with one elevation value. The list starts empty rather than
 * null.
 */
public class LocationAltimeter {

    @b_2("elevations")
    public ArrayList<Result> locationAltimeters;

    public LocationAltimeter() {
        this.locationAltimeters = new ArrayList<>();
    }

    public static class Result {

        @b_2("elevation")
        public double elevation;

        public Result() {
        }
    }

}
