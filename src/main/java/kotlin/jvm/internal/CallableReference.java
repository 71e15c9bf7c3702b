/*
 * Describes a callable by its receiver, owning class, name, signature and whether it is top-level,
 * all fixed at construction. getOwner turns the owning class into a declaration container, and
 * subclasses supply the reflected form through computeReflected.
 */
package kotlin.jvm.internal;

import java.io.Serializable;

import kotlin.reflect.KCallable;
import reflection.core.ReceiverLambda;

public abstract class CallableReference implements KCallable, Serializable {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    /**
     * Transient, so it is left out when the reference is serialized.
     */
    public transient KCallable reflected;

    public abstract ReceiverLambda computeReflected();

    public CallableReference() {
        this(NoReceiver.INSTANCE, null, null, null, false);
    }

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    /**
     * Null when no owner was given, as after the no-argument constructor.
     */
    public final ClassBasedDeclarationContainer getOwner() {
        if (owner == null) return null;
        if (isTopLevel) {
            return new PackageReference(owner);
        } else {
            return new ClassReference(owner);
        }
    }

    // Receiver used by the no-argument constructor.
    public static final class NoReceiver implements Serializable {
        public static final NoReceiver INSTANCE = new NoReceiver();

        /**
         * Deserializing hands back the one INSTANCE, so a restored reference holds the same
         * receiver object.
         */
        private Object readResolve() {
            return INSTANCE;
        }
    }
}
