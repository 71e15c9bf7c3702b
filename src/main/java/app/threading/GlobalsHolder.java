/*
 * Holds one process-wide static NetworkClient bridge, which is null until some code assigns it.
 */
package app.threading;

import network.NetworkClient;

public abstract class GlobalsHolder {
	public static NetworkClient.InternalBridge instance;
}
