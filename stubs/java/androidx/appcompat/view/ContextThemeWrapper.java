// Stand-in for AndroidX appcompat ContextThemeWrapper: the platform one, remembering its theme resource.
package androidx.appcompat.view;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class ContextThemeWrapper extends ContextThemeWrapper {
    public final int mThemeResource;

    public ContextThemeWrapper(Context base, int themeResource) {
        super(base, themeResource);
        this.mThemeResource = themeResource;
    }
}
