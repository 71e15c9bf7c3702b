/*
 * Static helpers that read an Icon's type and mark a JobInfo.Builder as important while the app is
 * in the foreground.
 */
package compat;

import android.app.job.JobInfo;
import android.graphics.drawable.Icon;

public final class IconJobCompat {
    public static int getIconType(final Icon icon) {
        return icon.getType();
    }

    public static void markImportantWhileForeground(final JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }
}
