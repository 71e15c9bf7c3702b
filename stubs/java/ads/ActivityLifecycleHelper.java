// Stand-in for the Google Mobile Ads SDK's banner AdView: an empty FrameLayout that never loads or
// shows an ad.
package ads;

import android.content.Context;
import android.widget.FrameLayout;

import g4.f_2;

public class ActivityLifecycleHelper extends FrameLayout
        implements AdLifecycleCallbacks, AdViewBase, adview.AdLifecycleCallbacks {
    public ActivityLifecycleHelper(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void b(f_2 request) {
    }

    public void loadAd(f_2 request) {
    }

    public void loadRequest(f_2 request) {
    }

    @Override
    public void a() {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }
}
