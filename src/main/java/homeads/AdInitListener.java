package homeads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Completion listener for the ad SDK's start-up; the screen needs nothing from the result.
 */
public final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
    }
}
