package app.location;

/**
 * Declares nothing itself; all behaviour comes from the superclass.
 */
public final class BannerAdView extends g4.c_2 {
}
