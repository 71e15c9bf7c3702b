package util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Static state shared between screens: the back-press counter (an interstitial is shown on every
 * second back press), the rate-this-app flow, and the code tables that the code screens' codeMap
 * loops read: ISD country names with their codes (77 slots), STD city names with their codes
 * (2646 slots). The tables stay empty; the lists those screens show come from their
 * databases.
 */
public final class AppGlobals {
    public static int backPressCount;
    public static final String[] stdCityNames = new String[2646];
    public static final String[] isdCodes = new String[77];
    public static final String[] stdCodes = new String[2646];
    public static final String[] isdCountryNames = new String[77];

    /**
     * Opens this app's page in the store app, or the web store page when no app handles the
     * market scheme.
     */
    public static void rateApp(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
