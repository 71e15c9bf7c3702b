package app.usagestats;

import usagemodel.AppUsageEntry;

import java.util.Comparator;

/**
 * Sorts AppUsageEntry values by totalTimeInForeground, largest first. Other types fail the cast.
 */
public final class UsageStatsComparator implements Comparator {
    public static final UsageStatsComparator INSTANCE = new UsageStatsComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        return Long.compare(((AppUsageEntry) obj2).totalTimeInForeground, ((AppUsageEntry) obj).totalTimeInForeground);
    }
}
