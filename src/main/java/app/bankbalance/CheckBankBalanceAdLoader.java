package app.bankbalance;

import android.util.DisplayMetrics;
import android.view.Display;

import util.ScreenMetrics;
import androidx.fragment.app.b1_2;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.SplashActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.bankbalancechecker.CheckBankBalanceActivity;

import g4.f_2;
import g4.g_2;
import g4.i_2;

/**
 * Same setup as BankDetailsAdLoader, with the ad view kept in adManager.
 */
public final class CheckBankBalanceAdLoader implements Runnable {
    public final CheckBankBalanceActivity activity;

    public CheckBankBalanceAdLoader(CheckBankBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final CheckBankBalanceActivity activity = this.activity;
        int i = CheckBankBalanceActivity.DEFAULT_INT;
        activity.getClass();
        final i_2 adView = new i_2(activity);
        activity.adManager = adView;
        adView.setAdUnitId(SplashActivity.rewardedAdUnitId);
        // Emptying the container first leaves the new view as its only child.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.adManager);
        final Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        final DisplayMetrics displayMetrics = ScreenMetrics.getMetrics(defaultDisplay);
        // falls back to the screen width while the container is not laid out yet
        final float width = activity.adContainer.getWidth();
        // Pixels over density give dp, truncated. For example, a 720 px container at density 2.0
        // asks for width 360.
        final g_2 adSize = g_2.a(activity, (int) ((width == 0.0F ? displayMetrics.widthPixels : width) / displayMetrics.density));
        final f_2.a_2 builder = b1_2.d(activity.adManager, adSize);
        activity.adManager.b(new f_2(builder));
    }
}
