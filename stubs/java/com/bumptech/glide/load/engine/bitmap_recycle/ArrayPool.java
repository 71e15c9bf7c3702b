// Stand-in for Glide's byte-array pool type, declared as far as the unused com/bumptech/glide/load/a_2.java needs.
package com.bumptech.glide.load.engine.bitmap_recycle;

public interface ArrayPool {
}
