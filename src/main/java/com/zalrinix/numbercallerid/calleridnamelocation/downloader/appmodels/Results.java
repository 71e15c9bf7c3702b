/*
 * Top-level Gson target whose "result" array becomes a list of MainPoJo entries; getApps returns
 * null when that key is absent.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.appmodels;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Results {
    @SerializedName("result")
    private List<MainPoJo> apps = null;

    public List<MainPoJo> getApps() {
        return this.apps;
    }

    public void setApps(List<MainPoJo> apps) {
        this.apps = apps;
    }
}
