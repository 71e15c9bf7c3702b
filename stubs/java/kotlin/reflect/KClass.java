// Stand-in for Kotlin's KClass, as a marker: a reflected class.
package kotlin.reflect;

public interface KClass {
}
