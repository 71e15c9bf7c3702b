package app.support;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * A Binder interface for receiving either a list or a text result; each call can throw
 * RemoteException.
 */
public interface RemoteCallback extends IInterface {
	void onListReceived(List list) throws RemoteException;

	void onTextReceived(String string) throws RemoteException;
}
