// Stand-in for the last result that dead CombinedResultTask combines.
package app.support;

public interface SecondaryResult {
}
