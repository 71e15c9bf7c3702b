// Stand-in for AndroidX LocalBroadcastManager under a readable name: the shared instance and its receiver records.
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

public final class ConnectivityReceiverRegistry {
    public static final Object lock = new Object();
    public static ConnectivityReceiverRegistry instance;
    public final HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> receivers = new HashMap<>();

    public ConnectivityReceiverRegistry(Context context) {
    }

    public static final class ReceiverRecord {
        public boolean dead;
    }
}
