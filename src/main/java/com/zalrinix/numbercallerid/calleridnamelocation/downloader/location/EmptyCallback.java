package com.zalrinix.numbercallerid.calleridnamelocation.downloader.location;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Does nothing when onInitializationComplete() is called. Use it where a callback object is
 * required but no reaction is wanted.
 */
public final class EmptyCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {

    }
}
