// Stand-in for Play services' RemoteCall of the fused client: DEFAULT is the last-location call.
package com.google.android.gms.common.api.internal;

public final class RemoteCall {
    public static final RemoteCall GET_LAST_LOCATION = new RemoteCall();
}
