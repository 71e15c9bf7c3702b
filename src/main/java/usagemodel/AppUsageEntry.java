package usagemodel;

/**
 * Usage of one app over the chosen period: foreground time in milliseconds and the number of
 * sessions counted as launches.
 */
public final class AppUsageEntry {
    public String packageName;
    public String appLabel;
    public long lastTimeUsed;
    public long totalTimeInForeground;
    public int launchCount;
}
