// Stand-in for the Google Mobile Ads SDK's internal ad-loader builder (the IAdLoaderBuilder
// interface): it only hands back a loader that loads nothing.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.formats.client.OnNativeAdLoadedListenerWrapper;
import com.google.android.gms.ads.internal.formats.NativeAdOptionsParcel;

public class IAdLoaderBuilder {
    public void setOnNativeAdLoadedListener(OnNativeAdLoadedListenerWrapper listener) throws RemoteException {
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
    }

    public Object build() throws RemoteException {
        return this;
    }
}
