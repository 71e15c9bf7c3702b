// Stand-in for the Google Mobile Ads SDK's banner AdView under another name.
package adview;

public class ActivityLifecycleHelper extends ads.ActivityLifecycleHelper {
    public ActivityLifecycleHelper(android.content.Context context) { super(context); }
}
