package adlisteners;

/**
 * Ad listener for the native-ad loader; every event keeps the superclass's behaviour.
 */
public final class AdFailureListener extends com.google.android.gms.ads.AdListener {
}
