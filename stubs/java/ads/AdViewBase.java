// Stand-in for the Google Mobile Ads SDK's BaseAdView under a readable name.
package ads;

public interface AdViewBase {
    void destroy();

    void pause();

    void resume();
}
