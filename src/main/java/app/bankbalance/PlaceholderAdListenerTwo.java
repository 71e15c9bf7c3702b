package app.bankbalance;

import l4.b_2;

/**
 * Same empty a() as PlaceholderAdListener, so the callback has no effect.
 */
public final class PlaceholderAdListenerTwo implements b_2 {
    @Override
    public final void a() {
    }
}
