// Stand-in for Play services' Task: completes once with a result or an error; queued listeners then run through
// their executor (the main looper).
package com.google.android.gms.tasks;

import java.util.ArrayDeque;

public class Task {
    /** Completion listeners waiting for the task; notifyListeners hands them on once it is complete. */
    public final ArrayDeque<OnCompleteCompletionListener> listenerQueue = new ArrayDeque<>();
    private boolean complete;
    private Object result;
    private Exception error;

    public final void setResult(Object value) {
        result = value;
        complete = true;
        notifyListeners();
    }

    public final void setException(Exception e) {
        error = e;
        complete = true;
        notifyListeners();
    }

    public final void notifyListeners() {
        if (!complete) {
            return;
        }
        for (OnCompleteCompletionListener listener; (listener = listenerQueue.poll()) != null; ) {
            listener.fire(this);
        }
    }

    /** addOnSuccessListener: called on the main looper with the result when the task succeeds. */
    public final Task addOnSuccessListener(OnSuccessListener listener) {
        listenerQueue.add(new OnCompleteCompletionListener(TaskExecutors.MAIN_THREAD, task -> {
            if (error == null) {
                listener.onSuccess(result);
            }
        }));
        notifyListeners();
        return this;
    }
}
