// Stand-in for Glide's RequestBuilder: load(url).into(ImageView) as a real HTTP GET off the main thread, decoded
// with BitmapFactory and set on the view on the main looper. A failure leaves the view as it was.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Unlike Glide, nothing is cached, downsampled or cancelled: each into starts a new thread, and a
 * late result lands on a reused view.
 */
public class RequestBuilder<T> {
    private String url;

    /**
     * All arguments ignored.
     */
    public RequestBuilder(Glide glide, RequestManager requestManager, Class<T> resourceClass, Context context) {
    }

    public RequestBuilder<T> load(String url) {
        this.url = url;
        return this;
    }

    public void into(final ImageView view) {
        final String source = url;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
                try {
                    if (connection.getResponseCode() / 100 != 2) {
                        Log.w("Glide", "HTTP " + connection.getResponseCode() + " for " + source);
                        return;
                    }
                    InputStream in = connection.getInputStream();
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    if (bitmap != null) {
                        main.post(() -> view.setImageBitmap(bitmap));
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                Log.w("Glide", "load failed for " + source, e);
            }
        }, "image-load").start();
    }
}
