package app.batteryinfo;

/**
 * Ignores every ad event; supply it where no reaction is needed.
 */
public final class EmptyAdListener implements adevents.AdCallback {
    @Override
    public final void onAdEvent() {
        // Do nothing
    }

}
