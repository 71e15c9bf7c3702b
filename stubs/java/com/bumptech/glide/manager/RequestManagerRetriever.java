// Stand-in for Glide's RequestManagerRetriever: get(Context) gives a request manager for the context.
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class RequestManagerRetriever {
    private final Glide glide;

    public RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    /** Returns the request manager for this context. */
    public RequestManager get(Context context) {
        return new RequestManager(glide, context);
    }
}
