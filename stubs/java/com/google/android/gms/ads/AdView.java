// Stand-in for the Google Mobile Ads SDK's banner AdView: an empty FrameLayout that never loads or
// shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;

public class AdView extends FrameLayout
        implements BaseAdView, BaseAdView, com.google.android.gms.ads.BaseAdView {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void loadAd(AdRequest request) {
    }

    public void loadAd(AdRequest request) {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }
}
