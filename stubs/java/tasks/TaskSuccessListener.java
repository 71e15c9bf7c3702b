// Stand-in for Play services' queued completion listener of a Task: the listener and the executor it runs on.
package tasks;

public final class TaskSuccessListener {
    public final TaskExecutor executor;
    public final f6.c_2 listener;

    public TaskSuccessListener(TaskExecutor executor, f6.c_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void fire(f6.g_2 task) {
        executor.execute(() -> listener.b(task));
    }
}
