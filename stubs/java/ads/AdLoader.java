// Stand-in for the Google Mobile Ads SDK's AdLoader and its Builder under readable names.
package ads;

import android.content.Context;

import g4.c_2;
import g4.e_2;
import g4.f_2;

import n4.g0_2;

import u4.b_2;

public class AdLoader extends e_2 {
    public AdLoader(Context context, Object loader) {
        super(context, loader);
    }

    public void loadAd(f_2 request) {
        a(request);
    }

    public static class Builder extends e_2.a_2 {
        public Builder(Context context, String adUnitId) {
            super(context, adUnitId);
        }

        @Override
        public AdLoader a() {
            return new AdLoader(context, b);
        }
    }

    public static class AdLoaderBuilder extends Builder {
        public final g0_2 delegate = b;

        public AdLoaderBuilder(Context context, String adUnitId) {
            super(context, adUnitId);
        }

        public void setAdLoadedListener(b_2.OnNativeAdLoadedListener listener) {
            b(listener);
        }

        public void setErrorListener(c_2 listener) {
            c(listener);
        }

        public AdLoader build() {
            return a();
        }
    }
}
