// Stand-in for Glide's recyclable buffered input stream, declared as far as the unused com/bumptech/glide/load/a_2.java needs.
package com.bumptech.glide.load.resource.bitmap;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class RecyclableBufferedInputStream extends BufferedInputStream {
    public RecyclableBufferedInputStream(InputStream in, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool) {
        super(in);
    }
}
