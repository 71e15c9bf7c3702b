// Stand-in for AndroidX ContextCompat.checkSelfPermission under another name: the same class as a0.a_2.
package support;

public class PermissionChecker extends a0.a_2 {
}
