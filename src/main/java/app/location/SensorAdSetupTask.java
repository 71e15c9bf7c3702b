package app.location;

import android.util.DisplayMetrics;

import util.ScreenMetrics;
import androidx.fragment.app.b1_2;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.SplashActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities.SensorInformationActivity;

// Ad setup task for the sensor information screen
public final class SensorAdSetupTask implements Runnable {
    public final SensorInformationActivity activity;

    public SensorAdSetupTask(SensorInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Initialize ad view
        activity.adLifecycleController = new g4.i_2(activity);
        // The unit id comes from SplashActivity's static field at the moment this runs.
        activity.adLifecycleController.setAdUnitId(SplashActivity.bannerAdUnitId);

        // Prepare layout
        activity.adViewContainer.removeAllViews();
        // Removing all views first means the container ends with exactly one child.
        activity.adViewContainer.addView(activity.adLifecycleController);

        // Calculation of ad dimensions
        DisplayMetrics density = ScreenMetrics.getMetrics(activity.getWindowManager().getDefaultDisplay());
        float adWidthPixels = activity.adViewContainer.getWidth();
        // Before layout the container reports width 0, so the display width stands in.
        if (adWidthPixels == 0.0f) {
            adWidthPixels = density.widthPixels;
        }
        // Converts pixels to dp, e.g. 720 px at density 2.0 gives 360.
        int adViewWidth = (int) (adWidthPixels / density.density);
        g4.g_2 adSize = g4.g_2.a(activity, adViewWidth);

        // Load banner view
        g4.f_2.a_2 requestBuilder = b1_2.d(activity.adLifecycleController, adSize);
        g4.f_2 adRequest = new g4.f_2(requestBuilder);
        activity.adLifecycleController.b(adRequest);
    }
}
