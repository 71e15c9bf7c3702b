// Stand-in for the Google Mobile Ads SDK's internal ad-loader builder: it only hands back a loader
// that loads nothing.
package n4;

import android.os.RemoteException;

import app.support.fx;
import app.support.ym;

public class g0_2 {
    public void G0(fx listener) throws RemoteException {
    }

    public void C2(ym options) throws RemoteException {
    }

    public void setNativeAdOptions(ym options) throws RemoteException {
        C2(options);
    }

    public void f1(t3_2 listener) throws RemoteException {
    }

    public Object b() throws RemoteException {
        return this;
    }
}
