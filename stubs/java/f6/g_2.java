// Stand-in for Play services' Task: completes once with a result or an error; queued listeners then run through
// their executor (the main looper). tasks.LocationTask is the same class under another name.
package f6;

import java.util.ArrayDeque;

import tasks.TaskExecutors;
import tasks.TaskSuccessListener;

public class g_2 {
    /** Completion listeners waiting for the task; notifyListeners hands them on once it is complete. */
    public final ArrayDeque<TaskSuccessListener> listenerQueue = new ArrayDeque<>();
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
        for (TaskSuccessListener listener; (listener = listenerQueue.poll()) != null; ) {
            listener.fire(this);
        }
    }

    /** addOnSuccessListener: called on the main looper with the result when the task succeeds. */
    public final g_2 e(e_2 listener) {
        listenerQueue.add(new TaskSuccessListener(TaskExecutors.DEFAULT, task -> {
            if (error == null) {
                listener.a(result);
            }
        }));
        notifyListeners();
        return this;
    }
}
