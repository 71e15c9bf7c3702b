// Stand-in for the Google Mobile Ads SDK's internal client API broker.
package com.google.android.gms.ads.internal.client;

public class ClientApiBroker {
}
