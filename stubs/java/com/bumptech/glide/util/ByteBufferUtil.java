// Stand-in for Glide's ByteBufferUtil, declared as far as the unused com/bumptech/glide/load/ImageHeaderParserUtils.java needs.
package com.bumptech.glide.util;

import java.nio.ByteBuffer;

public abstract class ByteBufferUtil {
    /** Rewinds the buffer for the next reader. */
    public static void rewind(ByteBuffer buffer) {
        buffer.position(0);
    }
}
