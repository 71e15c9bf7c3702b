// Stand-in for Play services' TaskApiCall and its Builder: the builder takes which remote call to run (priority) and
// its method key; the call itself carries nothing, as the one consumer (LocationApi) reads neither.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.internal.RemoteCall;

public class TaskApiCall {
    public static class Builder<T> {
        public RemoteCall remoteCall;
        public int methodKey;

        public TaskApiCall build() {
            return new TaskApiCall();
        }
    }
}
