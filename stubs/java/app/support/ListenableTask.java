// Stand-in for Guava's TrustedListenableFutureTask: a FutureTask around a Callable.
package app.support;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class ListenableTask extends FutureTask {
    public ListenableTask(Callable callable) {
        super(callable);
    }
}
