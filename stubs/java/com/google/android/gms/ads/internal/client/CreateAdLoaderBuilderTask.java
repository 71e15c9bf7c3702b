// Stand-in for the Google Mobile Ads SDK's internal task that creates an ad-loader builder.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.ads.internal.mediation.client.AdapterCreator;

public class CreateAdLoaderBuilderTask {
    public CreateAdLoaderBuilderTask(ClientApiBroker clientApi, Context context, String adUnitId, AdapterCreator adapterCreator) {
    }

    public Object create(Context context, boolean remote) {
        return new IAdLoaderBuilder();
    }
}
