// Stand-in for Glide's entry point: getRetriever(Context) hands out the request-manager retriever.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class Glide {
    /** Returns the retriever for this context. */
    public static RequestManagerRetriever getRetriever(Context context) {
        return new RequestManagerRetriever(new Glide());
    }
}
