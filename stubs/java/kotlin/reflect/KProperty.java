// Stand-in for Kotlin's KProperty, as a marker: a reflected property.
package kotlin.reflect;

public interface KProperty extends KCallable {
}
