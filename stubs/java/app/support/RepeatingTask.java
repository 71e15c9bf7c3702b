// Stand-in for Guava's periodic task wrapper: a FutureTask that runs its Runnable again on every period.
package app.support;

import java.util.concurrent.FutureTask;

public class RepeatingTask extends FutureTask {
    public RepeatingTask(Runnable runnable) {
        super(runnable, null);
    }

    @Override
    public void run() {
        runAndReset();
    }
}
