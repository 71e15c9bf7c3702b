// Stand-in for Google Maps' BitmapDescriptorFactory delegate (androidx.appcompat.widget.o_2.b): wraps a Bitmap.
package com.google.android.gms.maps.model.internal;

import android.graphics.Bitmap;
import android.os.RemoteException;

public class IBitmapDescriptorFactoryDelegate {
    /** fromBitmap */
    public com.google.android.gms.dynamic.ObjectWrapper fromBitmap(Bitmap bitmap) throws RemoteException {
        return new com.google.android.gms.dynamic.ObjectWrapper(bitmap);
    }
}
