package app.location;

// Empty callback implementation
public final class NoOpMainCallback implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {

    /**
     * Empty body: invoking this has no effect on any state.
     */
    @Override
    public void onInitializationComplete() {
        // No operation needed
    }
}
