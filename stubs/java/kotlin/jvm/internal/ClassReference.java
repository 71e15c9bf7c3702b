// Stand-in for Kotlin's ClassReference: the declaration container of a Java class that is not top-level.
package kotlin.jvm.internal;

public final class ClassReference implements ClassBasedDeclarationContainer {
    private final Class<?> jClass;

    public ClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }

    @Override
    public Class<?> getJClass() {
        return jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassReference && jClass.equals(((ClassReference) other).jClass);
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }
}
