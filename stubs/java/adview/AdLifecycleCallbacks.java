// Stand-in for the Google Mobile Ads SDK's BaseAdView under another name.
package adview;

public interface AdLifecycleCallbacks extends ads.AdViewBase {
}
