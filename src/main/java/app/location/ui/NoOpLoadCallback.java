/*
 * Initialization listener with an empty completion handler, behaving the same as NoOpAdCallback.
 */
package app.location.ui;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpLoadCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
    }
}
