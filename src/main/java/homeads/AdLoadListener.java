package homeads;

/**
 * Ad listener for the native-ad loader; every event keeps the superclass's behaviour.
 */
public final class AdLoadListener extends com.google.android.gms.ads.AdListener {
}
