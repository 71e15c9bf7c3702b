/*
 * Ad SDK initialization callback that takes no action once initialization completes.
 */
package app.simcard;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpAdListenerTwo implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
      // NoOP
    }
}
