package com.zalrinix.numbercallerid.calleridnamelocation.downloader.location;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Does nothing when the ads SDK reports that it has started. Use it where onInitializationComplete callback object is
 * required but no reaction is wanted.
 */
public final class EmptyCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {

    }
}
