// Stand-in for the Google Mobile Ads SDK's mediation adapter creator.
package com.google.android.gms.ads.internal.mediation.client;

public class AdapterCreator {
}
