// Stand-in for the Google Mobile Ads SDK's AdLoader and its Builder: loading does nothing, so no
// native ad is ever delivered.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.IAdLoaderBuilder;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    public AdLoader(Context context, Object loader) {
    }

    public void loadAd(AdRequest request) {
    }

    public static class Builder {
        public final Context context;
        public final IAdLoaderBuilder adLoaderBuilder = new IAdLoaderBuilder();

        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public void forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
        }

        public void withAdListener(AdListener listener) {
        }

        public AdLoader build() {
            return new AdLoader(context, adLoaderBuilder);
        }
    }
}
