package reflection.core;

import reflection.api.PropertyReference;
import reflection.impl.ReflectionSupport;

public abstract class PropertyReferenceBase extends ReferenceBase implements PropertyReference {
    public PropertyReferenceBase() {}

    public PropertyReferenceBase(Object receiver) {
        // Every instance built this way has the same owner, name and signature, so equality
        // between them comes down to the receiver.
        super(receiver, ReflectionSupport.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", true);
    }

    @Override public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (other instanceof PropertyReferenceBase) {
            PropertyReferenceBase that = (PropertyReferenceBase) other;
            // Requires a non-null owner, name and signature. The no-argument constructor leaves
            // all three null.
            return this.computeKotlinClass().equals(that.computeKotlinClass()) &&
                    name.equals(that.name) &&
                    signature.equals(that.signature) &&
                    NullChecks.areEqual(receiver, that.receiver);
        }

        if (other instanceof PropertyReference) {
            // The reflected form is computed once and cached in the transient field.
            if (reflected == null) reflected = computeReflected();
            return other.equals(reflected);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The receiver is left out, so references that differ only in receiver share a hash but
        // are not equal.
        int result = computeKotlinClass().hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + signature.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        if (reflected == null) reflected = computeReflected();
        if (reflected != this) {
            return reflected.toString();
        }
        else {
            return "property " + name + " (Kotlin reflection is not available)";
        }
    }
}
