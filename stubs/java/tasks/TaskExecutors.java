// Stand-in for Play services' TaskExecutors: DEFAULT is the main-thread executor.
package tasks;

public final class TaskExecutors {
    public static final TaskExecutor DEFAULT = new TaskExecutor();
}
