// Stand-in for AndroidX ActivityCompat.requestPermissions under another name: the same class as androidx.core.app.ActivityCompat.
package core;

public class ActivityCompat extends androidx.core.app.ActivityCompat {
}
