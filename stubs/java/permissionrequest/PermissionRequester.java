// Stand-in for AndroidX ActivityCompat.requestPermissions under another name: the same class as androidx.core.app.ActivityCompat.
package permissionrequest;

public class PermissionRequester extends androidx.core.app.ActivityCompat {
}
