package adsetup;

import l4.b_2;

/**
 * Completion listener for the ad SDK's start-up; the screen needs nothing from the result.
 */
public final class AdInitListener implements b_2 {
    @Override
    public final void a() {
    }
}
