// Stand-in for Google Maps' RuntimeRemoteException under its readable name: b6.n holds the members.
package mapmodel;

public class RuntimeRemoteException extends b6.n { public RuntimeRemoteException(android.os.RemoteException e) { super(e); } }
