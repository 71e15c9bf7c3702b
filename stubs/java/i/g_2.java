// Stand-in for AndroidX SupportMenuInflater: the platform MenuInflater.
package i;

import android.content.Context;

public class g_2 extends android.view.MenuInflater {
    public g_2(Context context) {
        super(context);
    }
}
