package androidx.fragment.app;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

/**
 * The request start of b1_2 under the names the battery screens use.
 */
public final class AdViewSetup {
    public static AdRequest.Builder prepare(AdView adView, AdSize adSize) {
        return new AdRequest.Builder();
    }
}
