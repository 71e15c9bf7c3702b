package com.zalrinix.numbercallerid.calleridnamelocation.downloader.speedtest;

import speedmeter.SpeedTestListener;

/**
 * Passes speed and progress values on to the task, reusing its progressValues array.
 */
public final class SpeedTestCallback implements SpeedTestListener {
    public final SpeedTestActivity.DownloadTestTask speedTestState;

    public SpeedTestCallback(SpeedTestActivity.DownloadTestTask task) {
        this.speedTestState = task;
    }

    @Override
    public final void onFinish(long j) {
    }

    @Override
    public final void onProgress(long j) {
        // Publishes the last speed with this progress, then keeps j in startTime.
        speedTestState.progressValues[0] = speedTestState.elapsedTime;
        speedTestState.progressValues[1] = j;
        SpeedTestActivity.DownloadTestTask.publishDownloadProgress(speedTestState, speedTestState.progressValues);
        speedTestState.startTime = j;
    }

    @Override
    public final void onSpeedUpdate(long j) {
        // Publishes this speed with the last progress, then keeps j in elapsedTime.
        speedTestState.progressValues[0] = j;
        speedTestState.progressValues[1] = speedTestState.startTime;
        SpeedTestActivity.DownloadTestTask.publishDownloadSpeed(speedTestState, speedTestState.progressValues);
        speedTestState.elapsedTime = j;
    }

    @Override
    public final void onStart(long j) {
    }
}
