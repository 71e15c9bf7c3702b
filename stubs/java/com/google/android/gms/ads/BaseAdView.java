// Stand-in for the Google Mobile Ads SDK's BaseAdView under a readable name.
package com.google.android.gms.ads;

public interface BaseAdView {
    void destroy();

    void pause();

    void resume();
}
