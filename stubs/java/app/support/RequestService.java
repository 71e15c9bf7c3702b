// Stand-in for the Play-services service that dead ModelSetFactory submits its request to.
package app.support;

import com.google.common.util.concurrent.ListenableFuture;

public interface RequestService {
    ListenableFuture submitRequest(RequestParcel request, int requestCode);
}
