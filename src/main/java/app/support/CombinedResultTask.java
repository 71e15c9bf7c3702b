/*
 * Waits for three futures and packs their results into one ResultBundle.
 */
package app.support;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;
import com.google.common.util.concurrent.ListenableFuture;

public final class CombinedResultTask implements Callable {
    public final ListenableFuture primaryFuture;
    public final ListenableFuture jsonFuture;
    public final ListenableFuture secondaryFuture;

    /**
     * Each PendingResult is stored in a ListenableFuture field, so that type must be a
     * ListenableFuture.
     */
    public CombinedResultTask(PendingResult primaryFuture, PendingResult jsonFuture, PendingResult secondaryFuture) {
        this.primaryFuture = primaryFuture;
        this.jsonFuture = jsonFuture;
        this.secondaryFuture = secondaryFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        // The get() calls block in the order primary, JSON, secondary. A failed future throws
        // ExecutionException, and a result of the wrong type throws ClassCastException.
        return new ResultBundle((PrimaryResult) this.primaryFuture.get(), (JSONObject) this.jsonFuture.get(), (SecondaryResult) this.secondaryFuture.get());
    }
}
