// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: the stand-in never shows
// anything, so it is never called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
