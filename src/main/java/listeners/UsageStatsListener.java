package listeners;

import java.util.List;

import usagemodel.AppUsageEntry;

/**
 * Receives the app usage list that usage.UsageStatsHelper loaded, on the main thread.
 */
public interface UsageStatsListener {
    void onUsageStatsLoaded(List<AppUsageEntry> entries);
}
