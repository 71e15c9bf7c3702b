// Stand-in for Kotlin's KCallable, as a marker: a reflected declaration.
package kotlin.reflect;

public interface KCallable {
}
