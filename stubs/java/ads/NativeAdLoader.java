// Stand-in for the Google Mobile Ads SDK's AdLoader and its Builder under other names.
package ads;

import android.content.Context;

import g4.c_2;
import g4.e_2;
import g4.f_2;

import n4.g0_2;

import u4.b_2;

public class NativeAdLoader extends e_2 {
    public NativeAdLoader(Context context, Object loader) {
        super(context, loader);
    }

    public void load(f_2 request) {
        a(request);
    }

    public static class Builder extends e_2.a_2 {
        public final g0_2 delegate = b;

        public Builder(Context context, String adUnitId) {
            super(context, adUnitId);
        }

        public void withNativeAdListener(b_2.OnNativeAdLoadedListener listener) {
            b(listener);
        }

        public void withAdListener(c_2 listener) {
            c(listener);
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(context, b);
        }
    }
}
