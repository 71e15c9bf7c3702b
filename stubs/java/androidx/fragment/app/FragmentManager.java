// Stand-in for AndroidX FragmentManager: findFragmentById looks in the platform FragmentManager of its activity, falling
// back to the view with that id.
package androidx.fragment.app;

import android.app.Activity;
import android.app.Fragment;

public final class FragmentManager {
    private final Activity activity;

    FragmentManager(Activity activity) {
        this.activity = activity;
    }

    public Object findFragmentById(int id) {
        Fragment fragment = activity.getFragmentManager().findFragmentById(id);
        return fragment != null ? fragment : activity.findViewById(id);
    }
}
