// Stand-in for AndroidX LocalBroadcastManager: the shared instance and its receiver records.
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Its constructor drops the context, which AndroidX keeps for a main-looper handler.
 */
public final class LocalBroadcastManager {
    public static final Object mLock = new Object();
    public static LocalBroadcastManager mInstance;
    public final HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> mReceivers = new HashMap<>();

    public LocalBroadcastManager(Context context) {
    }

    public static final class ReceiverRecord {
        public boolean dead;
    }
}
