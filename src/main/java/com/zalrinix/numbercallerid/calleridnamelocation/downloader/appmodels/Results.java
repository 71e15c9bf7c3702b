package com.zalrinix.numbercallerid.calleridnamelocation.downloader.appmodels;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Results {
    /**
     * Filled from the "result" key; stays null until set, so callers must check.
     */
    @SerializedName("result")
    private List<MainPoJo> contacts = null;

    public List<MainPoJo> getContacts() {
        return this.contacts;
    }

    public void setContacts(List<MainPoJo> contacts) {
        this.contacts = contacts;
    }
}
