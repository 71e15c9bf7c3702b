/*
 * Base for function objects that records their argument count and prints the first generic
 * interface they implement.
 */
package kotlin.jvm.internal;

import java.io.Serializable;

public abstract class Lambda<R> implements Serializable {
    private final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        // A subclass implementing no interface directly gets an empty array, and index 0 then
        // throws.
        java.lang.reflect.Type[] genericInterfaces = getClass().getGenericInterfaces();
        String description = genericInterfaces[0].toString();
        // The prefix is 21 characters long, so substring(21) keeps only the type after it.
        if (description.startsWith("kotlin.jvm.functions.")) {
            description = description.substring(21);
        }
        Intrinsics.checkNotNullExpressionValue(description, "renderLambdaToString(this)");
        return description;
    }
}
