// Stand-in for Kotlin's ClassBasedDeclarationContainer: the Java class behind a declaration.
package reflection.core;

public interface DeclarationContainer {
    Class<?> getJClass();
}
