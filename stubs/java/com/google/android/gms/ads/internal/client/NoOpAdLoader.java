// Stand-in for the Google Mobile Ads SDK's internal fallback ad loader.
package com.google.android.gms.ads.internal.client;

public class NoOpAdLoader {
    public NoOpAdLoader(NoOpAdLoaderBuilder handler) {
    }
}
