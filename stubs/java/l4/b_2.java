// Stand-in for the Google Mobile Ads SDK's initialization-complete listener.
package l4;

public interface b_2 {
    void a();
}
