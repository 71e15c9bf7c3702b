package x7;

/**
 * Ad listener for the native-ad loader; every event keeps the superclass's behaviour.
 */
public final class AdLoadListener extends g4.c_2 {
}
