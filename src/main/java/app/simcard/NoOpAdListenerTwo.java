package app.simcard;

import adcallbacks.AdCallback;

/**
 * Second ad callback that ignores completion, for callers needing no follow-up.
 */
public final class NoOpAdListenerTwo implements AdCallback {
    @Override
    public void onComplete() {
      // NoOP
    }
}
