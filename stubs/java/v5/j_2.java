// Stand-in for Google Maps' BitmapDescriptorFactory delegate (androidx.appcompat.widget.o_2.b): wraps a Bitmap.
package v5;

import android.graphics.Bitmap;
import android.os.RemoteException;

public class j_2 {
    /** fromBitmap */
    public n5.b_2 v1(Bitmap bitmap) throws RemoteException {
        return new n5.b_2(bitmap);
    }
}
