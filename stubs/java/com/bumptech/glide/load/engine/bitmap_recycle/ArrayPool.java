// Stand-in for Glide's ArrayPool, declared as far as the unused com/bumptech/glide/load/ImageHeaderParserUtils.java needs.
package com.bumptech.glide.load.engine.bitmap_recycle;

public interface ArrayPool {
}
