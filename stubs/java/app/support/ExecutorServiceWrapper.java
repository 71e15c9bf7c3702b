// Stand-in for Guava's ListeningDecorator: an ExecutorService handing every call on to its delegate.
package app.support;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * submit yields plain FutureTasks from AbstractExecutorService, not the listenable futures that
 * Guava's decorator returns.
 */
public class ExecutorServiceWrapper extends AbstractExecutorService {
    private final ExecutorService service;

    public ExecutorServiceWrapper(ExecutorService service) {
        this.service = service;
    }

    @Override
    public final void shutdown() {
        service.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return service.shutdownNow();
    }

    @Override
    public final boolean isShutdown() {
        return service.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return service.isTerminated();
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return service.awaitTermination(timeout, unit);
    }

    @Override
    public final void execute(Runnable command) {
        service.execute(command);
    }
}
