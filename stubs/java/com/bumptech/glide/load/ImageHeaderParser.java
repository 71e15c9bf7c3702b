// Stand-in for Glide's image header parser, declared as far as the unused com/bumptech/glide/load/a_2.java needs.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
    enum ImageType { UNKNOWN }

    ImageType getType(ByteBuffer buffer) throws IOException;

    ImageType getType(InputStream is) throws IOException;

    int getOrientation(InputStream is, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool) throws IOException;
}
