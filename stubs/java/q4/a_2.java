// Stand-in for the Google Mobile Ads SDK's InterstitialAd: loading does nothing and never calls
// back, so no interstitial ever exists.
package q4;

import android.app.Activity;
import android.content.Context;

import g4.f_2;
import g4.l_2;

public abstract class a_2 {
    public static void b(Context context, String adUnitId, f_2 request, b_2 callback) {
    }

    public abstract void c(l_2 callback);

    public abstract void e(Activity activity);
}
