package app.bankbalance;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Same empty onInitializationComplete() as PlaceholderAdListener, so the callback has no effect.
 */
public final class PlaceholderAdListenerTwo implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
    }
}
