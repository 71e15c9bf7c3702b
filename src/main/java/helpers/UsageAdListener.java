package helpers;

/**
 * Ad listener for the native-ad loader; every event keeps the superclass's behaviour.
 */
public final class UsageAdListener extends com.google.android.gms.ads.AdListener {
}
