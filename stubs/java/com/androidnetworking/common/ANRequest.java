// Stand-in for Fast Android Networking's ANRequest and its GetRequestBuilder: a real HTTP GET of the URL off the
// main thread, the body parsed as a JSON object and handed to the listener on the main looper.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

public class ANRequest<T> {
    public static class GetRequestBuilder<T> {
        final String mUrl;
        /** The request's Priority coded as an int (its ordinal plus one: 3 is HIGH); kept only. */
        public int mPriority;

        public GetRequestBuilder(String url) {
            this.mUrl = url;
        }
    }

    private final String mUrl;

    public ANRequest(GetRequestBuilder builder) {
        mUrl = builder.mUrl;
    }

    /** Sends the GET and delivers a JSON object to {@code listener.onResponse} or the error to {@code listener.onError}. */
    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            JSONObject json = null;
            String error = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(mUrl).openConnection();
                try {
                    int code = connection.getResponseCode();
                    InputStream in = code / 100 == 2 ? connection.getInputStream() : connection.getErrorStream();
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    if (in != null) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            body.write(buffer, 0, n);
                        }
                        in.close();
                    }
                    if (code / 100 != 2) {
                        error = "HTTP " + code + ": " + body.toString("UTF-8");
                    } else {
                        json = new JSONObject(body.toString("UTF-8"));
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                error = String.valueOf(e);
            }
            final JSONObject result = json;
            final String message = error;
            main.post(() -> {
                if (result != null) {
                    listener.onResponse(result);
                } else {
                    listener.onError(new ANError(message));
                }
            });
        }, "request").start();
    }
}
