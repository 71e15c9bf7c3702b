// Stand-in for the Google Mobile Ads SDK's AdLoader and its Builder: loading does nothing, so no
// native ad is ever delivered.
package g4;

import android.content.Context;

import n4.g0_2;

import u4.b_2;

public class e_2 {
    public e_2(Context context, Object loader) {
    }

    public void a(f_2 request) {
    }

    public static class a_2 {
        public final Context context;
        public final g0_2 b = new g0_2();

        public a_2(Context context, String adUnitId) {
            this.context = context;
        }

        public void b(b_2.OnNativeAdLoadedListener listener) {
        }

        public void c(c_2 listener) {
        }

        public e_2 a() {
            return new e_2(context, b);
        }
    }
}
