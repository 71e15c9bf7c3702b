// Stand-in for Glide's entry point and its request-manager retriever, under the names WeatherInfoCallback uses.
package com.bumptech.glide;

import android.content.Context;

public class b_2 {
    /** Returns the retriever for this context. */
    public static b_2 b(Context context) {
        return new b_2();
    }

    /** Returns the request manager for this context. */
    public n d(Context context) {
        return new n(this, context);
    }
}
