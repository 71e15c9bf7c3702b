package com.zalrinix.numbercallerid.calleridnamelocation.downloader.speedtest;

import speedmeter.SpeedTestListener;

/**
 * Passes speed and progress values on to the task, reusing its progressValues array.
 */
public final class SpeedTestCallback implements SpeedTestListener {
    public final SpeedTestActivity.DownloadTestTask task;

    public SpeedTestCallback(SpeedTestActivity.DownloadTestTask task) {
        this.task = task;
    }

    @Override
    public final void onFinish(long j) {
    }

    @Override
    public final void onProgress(long j) {
        // Publishes the last speed with this progress, then keeps j in startTime.
        task.progressValues[0] = task.lastSpeed;
        task.progressValues[1] = j;
        SpeedTestActivity.DownloadTestTask.publishDownloadProgress(task, task.progressValues);
        task.lastProgress = j;
    }

    @Override
    public final void onSpeedUpdate(long j) {
        // Publishes this speed with the last progress, then keeps j in elapsedTime.
        task.progressValues[0] = j;
        task.progressValues[1] = task.lastProgress;
        SpeedTestActivity.DownloadTestTask.publishDownloadSpeed(task, task.progressValues);
        task.lastSpeed = j;
    }

    @Override
    public final void onStart(long j) {
    }
}
