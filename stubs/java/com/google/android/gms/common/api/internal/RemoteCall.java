// Stand-in for Play services' RemoteCall, the call a TaskApiCall runs: GET_LAST_LOCATION is the fused client's
// last-location call.
package com.google.android.gms.common.api.internal;

public final class RemoteCall {
    public static final RemoteCall GET_LAST_LOCATION = new RemoteCall();
}
