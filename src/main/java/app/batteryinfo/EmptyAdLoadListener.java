/*
 * Another ads SDK initialization-complete listener, whose callback does nothing.
 */
package app.batteryinfo;

public final class EmptyAdLoadListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {


    @Override
    public final void onInitializationComplete() {
    }


}
