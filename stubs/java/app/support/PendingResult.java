// Stand-in for the Play-services pending future that dead CombinedResultTask takes.
package app.support;

import com.google.common.util.concurrent.ListenableFuture;

public interface PendingResult extends ListenableFuture {
}
