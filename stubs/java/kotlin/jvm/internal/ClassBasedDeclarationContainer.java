// Stand-in for Kotlin's ClassBasedDeclarationContainer: the Java class behind a declaration.
package kotlin.jvm.internal;

public interface ClassBasedDeclarationContainer {
    Class<?> getJClass();
}
