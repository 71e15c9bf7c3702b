/*
 * Ad SDK initialization callback that does nothing when initialization completes.
 */
package app.simcard;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpAdListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
      // NoOP
    }
}
