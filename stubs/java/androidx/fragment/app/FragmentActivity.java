// Stand-in for AndroidX FragmentActivity: a platform Activity whose getSupportFragmentManager().findFragmentById(id)
// finds a fragment in the platform FragmentManager.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    public final FragmentManager getSupportFragmentManager() {
        return new FragmentManager(this);
    }
}
