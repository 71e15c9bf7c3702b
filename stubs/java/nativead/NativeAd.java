// Stand-in for the Google Mobile Ads SDK's NativeAd (destroy is also named a).
package nativead;

public interface NativeAd {
    void destroy();

    void a();
}
