// Stand-in for Glide's entry point and its request-manager retriever, under the names WeatherInfoCallback uses.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    /** Returns the retriever for this context. */
    public static Glide getRetriever(Context context) {
        return new Glide();
    }

    /** Returns the request manager for this context. */
    public RequestManager get(Context context) {
        return new RequestManager(this, context);
    }
}
