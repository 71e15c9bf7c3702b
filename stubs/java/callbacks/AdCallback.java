// Stand-in for the Google Mobile Ads SDK's initialization-complete listener under a readable name.
package callbacks;

public interface AdCallback extends l4.b_2 {
    void onAdEvent();

    @Override
    default void a() {
        onAdEvent();
    }
}
