// Stand-in for the Google Mobile Ads SDK's AppOpenAd and its AppOpenAdLoadCallback: loading does
// nothing and never calls back, so no app-open ad ever exists.
package i4;

import android.app.Activity;
import android.content.Context;

import g4.f_2;
import g4.l_2;
import g4.m_2;

public abstract class a_2 {
    public static void b(Context context, String adUnitId, f_2 request, a_3 callback) {
    }

    public abstract void c(l_2 callback);

    public abstract void d(Activity activity);

    public abstract static class a_3 {
        public void a(m_2 loadAdError) {
        }

        public void b(Object appOpenAd) {
        }
    }
}
