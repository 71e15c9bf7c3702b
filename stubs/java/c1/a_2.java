// Stand-in for AndroidX MultiDex: install is a no-op, the platform loads every dex itself from API 21.
package c1;

import android.content.Context;

public final class a_2 {
    public static void d(Context context) {
    }
}
