// Stand-in for Glide's image header parser, declared as far as the unused com/bumptech/glide/load/a_2.java needs.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
    enum ImageType { UNKNOWN }

    ImageType a(ByteBuffer buffer) throws IOException;

    ImageType b(InputStream is) throws IOException;

    int d(InputStream is, x2.b_2 byteArrayPool) throws IOException;
}
