/*
 * Adds nothing to AdListener, so every ad event gets the base class's empty handling.
 */
package app.location;

public final class MainAdListener extends com.google.android.gms.ads.AdListener {
}
