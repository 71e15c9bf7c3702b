package com.zalrinix.numbercallerid.calleridnamelocation.downloader;

import l4.b_2;

/**
 * Completion listener that does nothing, passed to MobileAds.a where the result is not needed.
 */
public final class EmptyInitListener implements b_2 {
    @Override
    public final void a() {
    }
}
