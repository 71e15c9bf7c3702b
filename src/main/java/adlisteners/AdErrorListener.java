package adlisteners;

/**
 * Ad listener for the native-ad loader; every event keeps the superclass's behaviour.
 */
public final class AdErrorListener extends com.google.android.gms.ads.AdListener {
}
