// Stand-in for Google Maps' RuntimeRemoteException: a RemoteException rethrown unchecked.
package b6;

import android.os.RemoteException;

public class n extends RuntimeException {
    public n(RemoteException cause) {
        super(cause);
    }
}
