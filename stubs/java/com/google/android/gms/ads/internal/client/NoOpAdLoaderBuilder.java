// Stand-in for the Google Mobile Ads SDK's internal no-op ad-loader builder behind the fallback loader.
package com.google.android.gms.ads.internal.client;

public class NoOpAdLoaderBuilder {
}
