package app.bankbalance;

import l4.b_2;

/**
 * a() has an empty body, so this callback does nothing.
 */
public final class PlaceholderAdListener implements b_2 {
    @Override
    public final void a() {
    }
}
