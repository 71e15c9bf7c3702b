// Stand-in for the Google Mobile Ads SDK's internal client-API holder.
package com.google.android.gms.ads.internal.client;

public class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();
    public final ClientApiBroker clientApiBroker = new ClientApiBroker();
}
