// Stand-in for Google Maps' BitmapDescriptor: the wrapped marker image.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    public final com.google.android.gms.dynamic.ObjectWrapper remoteObject;

    public BitmapDescriptor(com.google.android.gms.dynamic.ObjectWrapper image) {
        remoteObject = image;
    }
}
