package app.bankbalance;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * onInitializationComplete() has an empty body, so this callback does nothing.
 */
public final class PlaceholderAdListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
    }
}
