package app.bankbalance;

import android.util.DisplayMetrics;
import android.view.Display;

import util.ScreenMetrics;
import androidx.fragment.app.b1_2;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.SplashActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.bankbalancechecker.BankDetailsActivity;

import g4.f_2;
import g4.g_2;
import g4.i_2;

/**
 * Builds a new i_2, makes it the only child of adContainer and starts a load sized to the
 * container.
 */
public final class BankDetailsAdLoader implements Runnable {
    public final BankDetailsActivity activity;

    public BankDetailsAdLoader(BankDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        BankDetailsActivity activity = this.activity;
        String[] strArr = BankDetailsActivity.detailStrings;
        activity.getClass();
        i_2 adView = new i_2(activity);
        activity.adView = adView;
        adView.setAdUnitId(SplashActivity.rewardedAdUnitId);
        // Clearing first keeps repeated runs from stacking views.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.adView);
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = ScreenMetrics.getMetrics(defaultDisplay);
        // falls back to the screen width while the container is not laid out yet
        float width = activity.adContainer.getWidth();
        // Pixel width becomes dp, truncated. For example, 1080 px at density 2.75 gives 392.
        g_2 adSize = g_2.a(activity, (int) ((width == 0.0F ? displayMetrics.widthPixels : width) / displayMetrics.density));
        f_2.a_2 builder = b1_2.d(activity.adView, adSize);
        activity.adView.b(new f_2(builder));
    }
}
