// Stand-in for Play services' HandlerExecutor, here always on the main looper (TaskExecutors.MAIN_THREAD): runs each job
// on the main looper.
package com.google.android.gms.common.util.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    @Override
    public void execute(Runnable job) {
        new Handler(Looper.getMainLooper()).post(job);
    }
}
