package app.location;

// Empty callback implementation
public final class NoOpWeatherCallback implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {

    /**
     * Empty body, so calling it has no effect at all.
     */
    @Override
    public void onInitializationComplete() {
        // No operation needed
    }
}
