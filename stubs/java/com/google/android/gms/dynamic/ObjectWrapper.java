// Stand-in for Play services' ObjectWrapper: wraps an object (here a marker's Bitmap) to hand it to the map.
package com.google.android.gms.dynamic;

public final class ObjectWrapper {
    public ObjectWrapper(Object value) {
    }
}
