// Stand-in for the Google Mobile Ads SDK's AdSize under another name.
package ads;

import android.content.Context;

public class BannerSize extends g4.g_2 {
    public static BannerSize forWidth(Context context, int width) {
        return new BannerSize();
    }

    public static BannerSize forWidthAndMaxHeight(int width, int maxHeight) {
        return new BannerSize();
    }
}
