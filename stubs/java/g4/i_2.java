// Stand-in for the Google Mobile Ads SDK's banner AdView under its shortened name.
package g4;

public class i_2 extends ads.ActivityLifecycleHelper {
    public i_2(android.content.Context context) { super(context); }
}
