// Stand-in for the Google Mobile Ads SDK's BaseAdView (destroy, pause, resume as a, c, d).
package ads;

public interface AdLifecycleCallbacks {
    void a();

    void c();

    void d();
}
