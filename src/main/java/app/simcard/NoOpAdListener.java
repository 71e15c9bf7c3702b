package app.simcard;

import adcallbacks.AdCallback;

/**
 * Ad callback that ignores completion, for callers needing no follow-up.
 */
public final class NoOpAdListener implements AdCallback {
    @Override
    public void onComplete() {
      // NoOP
    }
}
