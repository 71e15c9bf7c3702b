// Stand-in for the Google Mobile Ads SDK's NativeAd under its shortened name, with its
// OnNativeAdLoadedListener.
package u4;

public interface b_2 extends nativead.NativeAd {
    interface OnNativeAdLoadedListener { void onNativeAdLoaded(b_2 nativeAd); }
}
