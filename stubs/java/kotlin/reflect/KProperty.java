// Stand-in for Kotlin's KProperty marker: a reflected property.
package kotlin.reflect;

public interface KProperty extends KCallable {
}
