/*
 * Wraps a class that holds top-level declarations; two references are equal when they wrap the
 * same class.
 */
package kotlin.jvm.internal;

public final class PackageReference implements ClassBasedDeclarationContainer {
    public final Class<?> jClass;

    public PackageReference(Class jClass) {
        // Null is rejected here, so hashCode can call jClass.hashCode without a check.
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class<?> getJClass() {
        return jClass;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PackageReference &&
                Intrinsics.areEqual(jClass, ((PackageReference) other).jClass);
    }

    @Override
    public final int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public final String toString() {
        // For a class Foo this gives "class Foo (Kotlin reflection is not available)".
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
