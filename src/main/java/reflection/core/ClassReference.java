package reflection.core;

public final class ClassReference implements DeclarationContainer {
    public final Class<?> jClass;

    public ClassReference(Class jClass) {
        // Rejecting null here is what lets hashCode and toString dereference jClass without a
        // check.
        NullChecks.checkParameterNotNull(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class<?> getJClass() {
        return jClass;
    }

    @Override
    public final boolean equals(Object other) {
        // Two references are equal exactly when they wrap the same Class, which keeps equals
        // consistent with hashCode.
        return other instanceof ClassReference &&
                NullChecks.areEqual(jClass, ((ClassReference) other).jClass);
    }

    @Override
    public final int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public final String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
