package com.zalrinix.numbercallerid.calleridnamelocation.downloader.pingtools.models;

/**
 * Answer of the IP geolocation lookup. Gson fills the fields by their JSON key names, so each
 * field is named exactly as its key; keys without a field here are skipped. status is "success"
 * or "fail", and on "fail" the place fields stay null.
 */
public class IPINFO {
    private String status;
    private String country;
    private String regionName;
    private String city;

    public String getStatus() {
        return status;
    }

    public String getCountry() {
        return country;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getCity() {
        return city;
    }
}
