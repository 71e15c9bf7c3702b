package com.zalrinix.numbercallerid.calleridnamelocation.downloader.location;

import l4.b_2;

/**
 * Does nothing when a() is called. Use it where a callback object is required but no reaction is
 * wanted.
 */
public final class EmptyCallback implements b_2 {
    @Override
    public final void a() {

    }
}
