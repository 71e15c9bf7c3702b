// Stand-in for the Google Mobile Ads SDK's internal task that creates an ad-loader builder.
package n4;

import android.content.Context;

import app.support.ju;

public class j_2 {
    public j_2(n clientApi, Context context, String adUnitId, ju adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new g0_2();
    }
}
