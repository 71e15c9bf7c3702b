// Stand-in for the Play-services pending future that dead CombinedResultTask takes.
package app.support;

public interface PendingResult extends AsyncResult {
}
