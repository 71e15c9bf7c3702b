/*
 * Mobile Ads initialization listener whose completion callback takes no action.
 */
package app.location.ui;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpAdCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
    }
}
