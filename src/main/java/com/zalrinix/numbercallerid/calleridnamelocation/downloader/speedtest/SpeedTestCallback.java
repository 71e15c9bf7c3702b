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
    public final void onFinish(long finishTime) {
    }

    @Override
    public final void onProgress(long bytes) {
        // Publishes the last speed with this progress, then keeps bytes in lastProgress.
        task.progressValues[0] = task.lastSpeed;
        task.progressValues[1] = bytes;
        SpeedTestActivity.DownloadTestTask.publishDownloadProgress(task, task.progressValues);
        task.lastProgress = bytes;
    }

    @Override
    public final void onSpeedUpdate(long bitsPerSecond) {
        // Publishes this speed with the last progress, then keeps bitsPerSecond in lastSpeed.
        task.progressValues[0] = bitsPerSecond;
        task.progressValues[1] = task.lastProgress;
        SpeedTestActivity.DownloadTestTask.publishDownloadSpeed(task, task.progressValues);
        task.lastSpeed = bitsPerSecond;
    }

    @Override
    public final void onStart(long startTime) {
    }
}
