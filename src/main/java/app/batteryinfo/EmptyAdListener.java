/*
 * Receives the ads SDK initialization-complete callback and ignores it, for callers that must pass
 * a listener.
 */
package app.batteryinfo;

public final class EmptyAdListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
        // Do nothing
    }

}
