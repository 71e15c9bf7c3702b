// Stand-in for the Google Mobile Ads SDK's AdSize under a readable name.
package ads;

import android.content.Context;

public class AdSize extends g4.g_2 {
    public static AdSize adaptiveForWidth(Context context, int width) {
        return new AdSize();
    }

    public static AdSize forWidth(Context context, int width) {
        return new AdSize();
    }

    public static AdSize getAdSize(Context context, int width) {
        return new AdSize();
    }

    public static AdSize forWidthAndHeight(int width, int maxHeight) {
        return new AdSize();
    }
}
