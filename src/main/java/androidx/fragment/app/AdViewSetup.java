package androidx.fragment.app;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

/**
 * Gives a banner its size and starts the builder of its request; the view and its size come as
 * the callers pass them.
 */
public final class AdViewSetup {
    public static AdRequest.Builder prepare(AdView adView, AdSize adSize) {
        adView.setAdSize(adSize);
        return new AdRequest.Builder();
    }
}
