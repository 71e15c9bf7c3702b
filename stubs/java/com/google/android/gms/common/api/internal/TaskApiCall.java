// Stand-in for Play services' TaskApiCall and its Builder: the builder takes which remote call to run and its method
// key; the call itself carries nothing, as the one consumer (FusedLocationProviderClient.doRead) reads neither.
package com.google.android.gms.common.api.internal;

public class TaskApiCall {
    public static class Builder<T> {
        public RemoteCall remoteCall;
        public int methodKey;

        public TaskApiCall build() {
            return new TaskApiCall();
        }
    }
}
