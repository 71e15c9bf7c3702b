// Stand-in for Glide's recyclable buffered input stream, declared as far as the unused com/bumptech/glide/load/a_2.java needs.
package d3;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class w extends BufferedInputStream {
    public w(InputStream in, x2.b_2 byteArrayPool) {
        super(in);
    }
}
