// Stand-in for the Google Mobile Ads SDK's internal holder of the client API broker.
package com.google.android.gms.ads.internal.client;

public class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();
    public final ClientApiBroker clientApiBroker = new ClientApiBroker();
}
