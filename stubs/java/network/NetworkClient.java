// Stand-in for the OkHttp client class whose internal bridge type a dead file names.
package network;

public final class NetworkClient {
    public interface InternalBridge {
    }
}
