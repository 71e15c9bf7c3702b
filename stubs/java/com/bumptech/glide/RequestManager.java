// Stand-in for Glide's request manager, under the name WeatherInfoCallback uses.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    public final Glide glide;
    public final Context context;

    RequestManager(Glide glide, Context context) {
        glide = glide;
        context = context;
    }
}
