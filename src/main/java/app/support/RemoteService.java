package app.support;

import android.os.IInterface;

/**
 * A Binder interface with no methods of its own, usable only as an IInterface type.
 */
public interface RemoteService extends IInterface {
}
