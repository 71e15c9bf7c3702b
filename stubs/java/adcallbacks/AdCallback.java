// Stand-in for the Google Mobile Ads SDK's initialization-complete listener under another name.
package adcallbacks;

public interface AdCallback extends l4.b_2 {
    void onComplete();

    @Override
    default void a() {
        onComplete();
    }
}
