/*
 * One app entry parsed by Gson: strings under "AppName" and "PkgName", plus a nested "AdData"
 * object mapped into AdData, each read and written through plain accessors.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.appmodels;

import com.google.gson.annotations.SerializedName;

public class MainPoJo {
    @SerializedName("AppName")
    private String App_Name;
    @SerializedName("PkgName")
    private String PKG_Name;
    /**
     * Null when the entry has no "AdData" key, so callers must check it before reading any ad
     * field.
     */
    @SerializedName("AdData")
    public AdData ad_data;

    public String getAppName() {
        return  App_Name;
    }

    /**
     * getAdData and setAdData read and write ad_data, the "AdData" object; ad_data is also public.
     */
    public AdData getAdData() {
        return ad_data;
    }

    public String getPkgName() {
        return  PKG_Name;
    }
    public void setAppName(String appName) {
        this.App_Name = appName;
    }
    public void setAdData(AdData adData) {
        this.ad_data = adData;
    }
    public void setPkgName(String pkgName) {
        this.PKG_Name = pkgName;
    }
}
