package app.location;

// Empty callback implementation
public final class NoOpAltimeterDetailsCallback implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {

    /**
     * Empty body: calling this changes no state at all.
     */
    @Override
    public void onInitializationComplete() {
        // No operation needed
    }
}
