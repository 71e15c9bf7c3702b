// Stand-in for Play services' TaskExecutors: MAIN_THREAD is the main-thread executor.
package com.google.android.gms.tasks;

import com.google.android.gms.common.util.concurrent.HandlerExecutor;

public final class TaskExecutors {
    public static final HandlerExecutor MAIN_THREAD = new HandlerExecutor();
}
