// Stand-in for Play services' IOUtils: copyStream(in, out, close both when done) returns the bytes copied.
package com.google.android.gms.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class IOUtils {
    public static long copyStream(InputStream in, OutputStream out, boolean close) throws IOException {
        try {
            long total = 0;
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; total += n) {
                out.write(buffer, 0, n);
            }
            return total;
        } finally {
            if (close) {
                in.close();
                out.close();
            }
        }
    }
}
