// Stand-in for Google Maps' BitmapDescriptor: the wrapped marker image.
package com.google.android.gms.maps.model;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class BitmapDescriptor {
    public final ObjectWrapper remoteObject;

    public BitmapDescriptor(ObjectWrapper remoteObject) {
        this.remoteObject = remoteObject;
    }
}
