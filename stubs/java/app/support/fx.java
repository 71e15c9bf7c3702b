// Stand-in for the Google Mobile Ads SDK's wrapper of an OnNativeAdLoadedListener.
package app.support;

public class fx {
    public fx(u4.b_2.OnNativeAdLoadedListener listener) {
    }
}
