package helpers;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.mobileinformation.OrientationActivity;

/**
 * Paces the orientation chart: every few milliseconds it lets the next sensor event add one point.
 * It runs until its thread is interrupted, which the screen does when it pauses.
 */
public final class OrientationReader implements Runnable {
    public static final long POINT_INTERVAL_MS = 10L;

    public final OrientationActivity activity;

    public OrientationReader(OrientationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        while (!Thread.currentThread().isInterrupted()) {
            activity.shouldAddData = true;
            try {
                Thread.sleep(POINT_INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
