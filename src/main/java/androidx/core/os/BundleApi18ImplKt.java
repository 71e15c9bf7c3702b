/*
 * Checks that bundle and key are non-null, then stores a binder value in the bundle under that
 * key.
 */
package androidx.core.os;

import android.os.Bundle;
import android.os.IBinder;

import kotlin.jvm.internal.Intrinsics;

public final class BundleApi18ImplKt {
    public static final void putBinder(Bundle bundle, String key, IBinder value) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        bundle.putBinder(key, value);
    }
}
