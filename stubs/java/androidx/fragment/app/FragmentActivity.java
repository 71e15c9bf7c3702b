// Stand-in for AndroidX FragmentActivity: a platform Activity whose q().C(id) finds a fragment in the platform FragmentManager.
package androidx.fragment.app;

import android.app.Activity;
import android.app.Fragment;

public class FragmentActivity extends Activity {
    public final FragmentManager getSupportFragmentManager() {
        return new FragmentManager();
    }

    /** Stand-in for the support FragmentManager: C(id) is findFragmentById, falling back to the view with that id. */
    public final class FragmentManager {
        public Object findFragmentById(int id) {
            Fragment fragment = getFragmentManager().findFragmentById(id);
            return fragment != null ? fragment : findViewById(id);
        }
    }
}
