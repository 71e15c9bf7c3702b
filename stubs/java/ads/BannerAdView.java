// Stand-in for the Google Mobile Ads SDK's banner AdView under another name.
package ads;

public class BannerAdView extends ActivityLifecycleHelper {
    public BannerAdView(android.content.Context context) { super(context); }
}
