// Stand-in for Glide's byte-buffer helper, declared as far as the unused com/bumptech/glide/load/a_2.java needs.
package p3;

import java.nio.ByteBuffer;

public abstract class a_2 {
    /** Rewinds the buffer for the next reader. */
    public static void c(ByteBuffer buffer) {
        buffer.position(0);
    }
}
