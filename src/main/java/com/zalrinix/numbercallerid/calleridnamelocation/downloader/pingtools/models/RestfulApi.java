/*
 * Declares Retrofit GET calls whose address is given per call through @Url; one returns an untyped
 * Object, the other IPINFO.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.pingtools.models;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface RestfulApi {
    String BASE_URL = "http://ip-api.com/";

    @GET
    Call<Object> getIpLookup(@Url String url);

    @GET
    Call<IPINFO> getIPINFO(@Url String url);
}
