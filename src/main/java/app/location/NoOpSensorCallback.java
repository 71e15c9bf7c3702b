package app.location;

// Empty callback implementation
public final class NoOpSensorCallback implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {

    /**
     * Empty body: running it leaves every state unchanged.
     */
    @Override
    public void onInitializationComplete() {
        // No operation needed
    }
}
