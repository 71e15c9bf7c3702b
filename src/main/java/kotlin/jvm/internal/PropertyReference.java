/*
 * A property reference that compares, hashes and prints itself from the owner, name, signature and
 * receiver kept by CallableReference; equals and toString build the reflected form lazily and
 * cache it in reflected.
 */
package kotlin.jvm.internal;

import kotlin.reflect.KProperty;
import reflection.impl.ReflectionSupport;

public abstract class PropertyReference extends CallableReference implements KProperty {
    public PropertyReference() {}

    public PropertyReference(Object receiver) {
        super(receiver, ReflectionSupport.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", true);
    }

    @Override public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (other instanceof PropertyReference) {
            PropertyReference that = (PropertyReference) other;
            // Two references match when owner, name and signature are equal and the receivers are
            // equal, with Intrinsics.areEqual also matching two null receivers.
            return this.getOwner().equals(that.getOwner()) &&
                    name.equals(that.name) &&
                    signature.equals(that.signature) &&
                    Intrinsics.areEqual(receiver, that.receiver);
        }

        if (other instanceof KProperty) {
            // Any other KProperty is compared with the reflected form, computed once and then
            // reused.
            if (reflected == null) reflected = computeReflected();
            return other.equals(reflected);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The receiver is left out of the hash, which equals still permits.
        int result = getOwner().hashCode();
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
