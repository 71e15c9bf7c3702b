package app.location.ui;

import callbacks.AdCallback;

/**
 * Ad callback that ignores every event, for callers needing one.
 */
public final class NoOpAdCallback implements AdCallback {
    @Override
    public final void onAdEvent() {
    }
}
