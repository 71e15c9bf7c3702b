// Stand-in for Kotlin's KCallable marker: a reflected declaration.
package kotlin.reflect;

public interface KCallable {
}
