// Stand-in for the Play-services service that dead ModelSetFactory submits its request to.
package app.support;

public interface RequestService {
    AsyncResult submitRequest(RequestParcel request, int requestCode);
}
