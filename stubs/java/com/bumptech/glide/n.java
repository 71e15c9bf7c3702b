// Stand-in for Glide's request manager, under the name WeatherInfoCallback uses.
package com.bumptech.glide;

import android.content.Context;

public class n {
    public final b_2 g;
    public final Context h;

    n(b_2 glide, Context context) {
        g = glide;
        h = context;
    }
}
