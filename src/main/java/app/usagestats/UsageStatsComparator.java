package app.usagestats;

import usagemodel.AppUsageEntry;

import java.util.Comparator;

/**
 * Orders AppUsageEntry items by totalTimeInForeground, largest first: entries with 300 and 100
 * sort as 300, then 100.
 */
public final class UsageStatsComparator implements Comparator {
    public static final UsageStatsComparator INSTANCE = new UsageStatsComparator();

    @Override
    public final int compare(Object first, Object second) {
        return Long.compare(((AppUsageEntry) second).totalTimeInForeground, ((AppUsageEntry) first).totalTimeInForeground);
    }
}
