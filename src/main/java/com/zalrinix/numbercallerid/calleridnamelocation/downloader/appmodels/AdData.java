/*
 * Holds ad settings that Gson parses from a JSON object with the string keys "VpnAppBanner",
 * "VpnAppInterstitial", "VpnAppNative", "VpnAppOpen" and "VpnAppPrivacy". Gson fills the private
 * fields by those keys rather than by field names, so a field can be renamed safely, but changing
 * a key breaks parsing.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.appmodels;

import com.google.gson.annotations.SerializedName;

public class AdData {
    /**
     * A key missing from the JSON leaves its field null, and the matching getter then returns
     * null.
     */
    @SerializedName("VpnAppBanner")
    private String app_banner;
    @SerializedName("VpnAppInterstitial")
    private String app_interstitial;
    @SerializedName("VpnAppNative")
    private String app_native;
    @SerializedName("VpnAppOpen")
    private String app_open;
    @SerializedName("VpnAppPrivacy")
    private String app_privacy;

    public String getAppBanner() {
        return app_banner;
    }

    public String getAppInterstitial() {
        return app_interstitial;
    }

    public String getAppNative() {
        return app_native;
    }

    public String getAppOpen() {
        return app_open;
    }

    public String getAppPrivacy() {
        return app_privacy;
    }

    public void setAppBanner(String app_banner) {
        this.app_banner = app_banner;
    }


    public void setAppInterstitial(String app_interstitial) {
        this.app_interstitial = app_interstitial;
    }


    public void setAppNative(String app_native) {
        this.app_native = app_native;
    }


    public void setAppOpen(String app_open) {
        this.app_open = app_open;
    }


    public void setAppPrivacy(String app_privacy) {
        this.app_privacy = app_privacy;
    }
}
