// Stand-in for a Kotlin function type returning a simple name.
package reflection.functions;

public interface SimpleNamed {
    Object getSimpleName();
}
