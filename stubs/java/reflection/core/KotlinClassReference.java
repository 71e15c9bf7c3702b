// Stand-in for Kotlin's PackageReference: a declaration container for a Java class.
package reflection.core;

public final class KotlinClassReference implements DeclarationContainer {
    private final Class<?> jClass;

    public KotlinClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }

    @Override
    public Class<?> getJClass() {
        return jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KotlinClassReference && jClass.equals(((KotlinClassReference) other).jClass);
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }
}
