// Stand-in for Glide's ImageHeaderParser, declared as far as the unused com/bumptech/glide/load/ImageHeaderParserUtils.java needs.
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
    enum ImageType { UNKNOWN }

    ImageType getType(ByteBuffer buffer) throws IOException;

    ImageType getType(InputStream is) throws IOException;

    int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException;
}
