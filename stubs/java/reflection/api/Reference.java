// Stand-in for Kotlin's KCallable marker: a reflected declaration.
package reflection.api;

public interface Reference {
}
