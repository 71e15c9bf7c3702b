// Stand-in for Google Maps' BitmapDescriptorFactory as the app reaches it: its delegate, the marker-image factory.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate;

public final class BitmapDescriptorFactory {
    /** The marker-image factory, set when a map fragment first hands out its map (null before). */
    public static IBitmapDescriptorFactoryDelegate delegate;

    private BitmapDescriptorFactory() {
    }
}
