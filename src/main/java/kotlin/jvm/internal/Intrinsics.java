/*
 * Null checks and small helpers. Each check throws only on a null value and first trims the
 * Intrinsics frames from the exception, so the trace starts at the checked code. The checks differ
 * only in exception type and message.
 */
package kotlin.jvm.internal;

import java.util.Arrays;

public final class Intrinsics {
    /**
     * Two nulls are equal, a null and a non-null never are, otherwise the first value's equals
     * decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNull(Object object) {
        if (object == null) {
            NullPointerException npe = new NullPointerException();
            sanitizeStackTrace(npe);
            throw npe;
        }
    }

    /**
     * A null with message "getName()" throws NullPointerException "getName() must not be null".
     */
    public static void checkNotNullExpressionValue(Object object, String message) {
        if (object == null) {
            NullPointerException npe = new NullPointerException(message + " must not be null");
            sanitizeStackTrace(npe);
            throw npe;
        }
    }

    /**
     * Same message as checkNotNullExpressionValue, thrown as IllegalStateException instead.
     */
    public static void checkExpressionValueIsNotNull(Object object, String message) {
        if (object == null) {
            IllegalStateException ise = new IllegalStateException(message + " must not be null");
            sanitizeStackTrace(ise);
            throw ise;
        }
    }

    public static void checkNotNullParameter(Object object, String parameterName) {
        if (object == null) {
            NullPointerException npe = new NullPointerException(createParameterIsNullExceptionMessage(parameterName));
            sanitizeStackTrace(npe);
            throw npe;
        }
    }

    /**
     * Same message as checkNotNullParameter, thrown as IllegalArgumentException instead.
     */
    public static void checkParameterIsNotNull(Object object, String parameterName) {
        if (object == null) {
            IllegalArgumentException iae = new IllegalArgumentException(createParameterIsNullExceptionMessage(parameterName));
            sanitizeStackTrace(iae);
            throw iae;
        }
    }

    public static String createParameterIsNullExceptionMessage(String parameterName) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Takes the fourth frame counting from Thread.getStackTrace's own frame: the caller of the
        // check that called this. A stack shorter than four frames throws
        // ArrayIndexOutOfBoundsException.
        StackTraceElement caller = stackTrace[3];
        String className = caller.getClassName();
        String methodName = caller.getMethodName();
        return "Parameter specified as non-null is null: method " + className + "." + methodName + ", parameter " + parameterName;
    }


    /**
     * Drops every stack frame up to and including the last frame of this class.
     */
    public static void sanitizeStackTrace(RuntimeException exception) {
        String className = Intrinsics.class.getName();
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int size = stackTrace.length;
        int lastIntrinsic = -1;
        // Every frame is checked, so when Intrinsics appears more than once the last match wins.
        for (int i = 0; i < size; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }

        // With no Intrinsics frame, lastIntrinsic stays -1 and the whole trace is kept. For an
        // exception made in checkNotNull, frame 0 is Intrinsics, so the new trace starts at its
        // caller.
        StackTraceElement[] newStackTrace =
                Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, size);
        exception.setStackTrace(newStackTrace);
    }

    public static String stringPlus(Object toString, String added) {
        // Added comes last: stringPlus("b", "a") gives "ba". Java concatenation turns a null on
        // either side into "null".
        return toString + added;
    }

}
