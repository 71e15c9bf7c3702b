// Stand-in for AndroidX ActivityCompat.requestPermissions under another name: the same class as androidx.core.app.ActivityCompat.
package z;

public class a_2 extends androidx.core.app.ActivityCompat {
}
