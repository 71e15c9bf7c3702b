/*
 * Wraps a receiver as a Kotlin property reference whose simple name is the receiver's runtime
 * class simple name, and which reflects to itself.
 */
package reflection.core;

import reflection.functions.SimpleNamed;
import kotlin.jvm.internal.PropertyReference;

public class ReceiverLambda extends PropertyReference implements SimpleNamed {
    @Override
    public final Object getSimpleName(){
        return receiver.getClass().getSimpleName();
    }
    public ReceiverLambda(Object receiver) {
        super(receiver);
    }

    @Override
    public final ReceiverLambda computeReflected(){
        return this;
    }
}
