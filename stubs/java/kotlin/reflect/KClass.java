// Stand-in for Kotlin's KClass marker: a reflected class.
package kotlin.reflect;

public interface KClass {
}
