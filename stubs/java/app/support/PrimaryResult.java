// Stand-in for the first result that dead CombinedResultTask combines.
package app.support;

public interface PrimaryResult {
}
