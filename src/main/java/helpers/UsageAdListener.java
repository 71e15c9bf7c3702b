package helpers;

/**
 * Ad listener for the native-ad loader; every event keeps the superclass's behaviour.
 */
public final class UsageAdListener extends g4.c_2 {
}
