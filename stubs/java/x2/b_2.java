// Stand-in for Glide's byte-array pool type, declared as far as the unused com/bumptech/glide/load/a_2.java needs.
package x2;

public interface b_2 {
}
