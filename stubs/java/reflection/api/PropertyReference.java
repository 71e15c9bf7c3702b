// Stand-in for Kotlin's KProperty marker: a reflected property.
package reflection.api;

public interface PropertyReference extends Reference {
}
