package app.batteryinfo;

/**
 * Ignores the ad load event; supply it where no reaction is needed.
 */
public final class EmptyAdLoadListener implements adevents.AdCallback {


    @Override
    public final void onAdEvent() {
    }


}
