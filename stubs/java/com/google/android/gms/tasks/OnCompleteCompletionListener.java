// Stand-in for Play services' queued completion listener of a Task (an OnCompleteListener and the executor it runs on).
package com.google.android.gms.tasks;

import com.google.android.gms.common.util.concurrent.HandlerExecutor;

public final class OnCompleteCompletionListener {
    public final HandlerExecutor executor;
    public final OnCompleteListener listener;

    public OnCompleteCompletionListener(HandlerExecutor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void fire(Task task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
