/*
 * Declares a Retrofit endpoint that POSTs to a fixed JSON path and returns a Call that yields a
 * Results object.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.retrofit;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.appmodels.Results;

import retrofit2.Call;
import retrofit2.http.POST;

public interface RetrofitInterface {

    @POST("/AdsZone/VpnAdsIDs.json")
    Call<Results> getAdConfig();
}
