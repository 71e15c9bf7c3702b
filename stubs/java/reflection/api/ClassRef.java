// Stand-in for Kotlin's KClass marker: a reflected class.
package reflection.api;

public interface ClassRef {
}
