package reflection.core;

import java.io.Serializable;

import reflection.api.Reference;

/**
 * Base for references that carry a receiver, an owning class, a name and a signature. The cached
 * reflected form is transient, so it is not serialized and is rebuilt after deserialization.
 */
public abstract class ReferenceBase implements Reference, Serializable {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public transient Reference reflected;

    public abstract ReceiverLambda computeReflected();

    public ReferenceBase() {
        this(NoReceiver.NO_RECEIVER, null, null, null, false);
    }

    public ReferenceBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    /**
     * Returns null when there is no owner, which is always the case after the no-argument
     * constructor.
     */
    public final DeclarationContainer computeKotlinClass() {
        if (owner == null) return null;
        if (isTopLevel) {
            return new ClassReference(owner);
        } else {
            return new KotlinClassReference(owner);
        }
    }

    // Receiver used by the no-argument constructor.
    public static final class NoReceiver implements Serializable {
        public static final NoReceiver NO_RECEIVER = new NoReceiver();

        private Object readResolve() {
            return NO_RECEIVER;
        }
    }
}
