// Stand-in for Google Maps' IBitmapDescriptorFactoryDelegate (held by BitmapDescriptorFactory.delegate): wraps a Bitmap.
package com.google.android.gms.maps.model.internal;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public class IBitmapDescriptorFactoryDelegate {
    /** fromBitmap */
    public ObjectWrapper fromBitmap(Bitmap bitmap) throws RemoteException {
        return new ObjectWrapper(bitmap);
    }
}
