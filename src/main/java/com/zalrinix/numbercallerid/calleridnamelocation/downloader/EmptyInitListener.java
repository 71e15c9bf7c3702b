/*
 * Listener for MobileAds.initialize whose completion callback does nothing, so callers continue
 * without waiting.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmptyInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
    }
}
