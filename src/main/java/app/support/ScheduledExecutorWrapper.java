/*
 * Wraps a ScheduledExecutorService so that each scheduled task is first wrapped in a task object.
 * The caller gets back a ScheduledTaskFuture that pairs this wrapper with the delegate's own
 * ScheduledFuture. Calls that do not schedule go through the ExecutorServiceWrapper superclass,
 * which receives the same delegate.
 */
package app.support;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorWrapper extends ExecutorServiceWrapper implements ScheduledExecutorService {
    /**
     * This is the same object passed to the superclass, held here with its scheduling type for the
     * schedule calls.
     */
    public final ScheduledExecutorService delegate;

    public ScheduledExecutorWrapper(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        this.delegate = scheduledExecutorService;
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        // The runnable is adapted to a Callable that returns null, so one-shot runnables follow
        // the same path as callables.
        ListenableTask task = new ListenableTask(Executors.callable(runnable, null));
        return new ScheduledTaskFuture(task, this.delegate.schedule(task, delay, timeUnit));
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit timeUnit) {
        ListenableTask task = new ListenableTask(callable);
        return new ScheduledTaskFuture(task, this.delegate.schedule(task, delay, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        // Repeating runs are wrapped in RepeatingTask rather than ListenableTask; fixed-rate and
        // fixed-delay scheduling both do this.
        RepeatingTask task = new RepeatingTask(runnable);
        return new ScheduledTaskFuture(task, this.delegate.scheduleAtFixedRate(task, initialDelay, period, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        RepeatingTask task = new RepeatingTask(runnable);
        return new ScheduledTaskFuture(task, this.delegate.scheduleWithFixedDelay(task, initialDelay, delay, timeUnit));
    }
}
