package app.location.ui;

import callbacks.AdCallback;

/**
 * Load callback that ignores every event, for callers needing one.
 */
public final class NoOpLoadCallback implements AdCallback {
    @Override
    public final void onAdEvent() {
    }
}
