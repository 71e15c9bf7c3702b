// Stand-in for Fast Android Networking's request (ANRequest) and its GET builder: a real HTTP GET of the URL off the
// main thread, the body parsed as a JSON object and handed to the listener on the main looper.
package l2;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class c_2<T> {
    public static class a_2<T> {
        final String url;
        /** Request priority; kept only. */
        public int a;

        public a_2(String url) {
            this.url = url;
        }
    }

    private final String url;

    public c_2(a_2 builder) {
        url = builder.url;
    }

    /** Sends the GET and delivers a JSON object to {@code listener.a} or the error to {@code listener.b}. */
    public void b(final p2.b_2 listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            JSONObject json = null;
            String error = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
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
                    listener.a(result);
                } else {
                    listener.b(new n2.a_2(message));
                }
            });
        }, "request").start();
    }
}
