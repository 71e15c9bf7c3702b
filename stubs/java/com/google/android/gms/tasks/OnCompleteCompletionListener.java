// Stand-in for Play services' queued completion listener of a Task: the listener and the executor it runs on.
package com.google.android.gms.tasks;

import com.google.android.gms.common.util.concurrent.HandlerExecutor;

public final class OnCompleteCompletionListener {
    public final HandlerExecutor executor;
    public final com.google.android.gms.tasks.OnCompleteListener listener;

    public OnCompleteCompletionListener(HandlerExecutor executor, com.google.android.gms.tasks.OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void fire(com.google.android.gms.tasks.Task task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
