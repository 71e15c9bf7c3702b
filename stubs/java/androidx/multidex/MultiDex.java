// Stand-in for AndroidX MultiDex: install is a no-op, the platform loads every dex itself from API 21.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {
    public static void install(Context context) {
    }
}
