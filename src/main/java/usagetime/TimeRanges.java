package usagetime;

import java.util.Calendar;

/**
 * Time ranges for usage queries, as {start, end} in epoch milliseconds.
 */
public final class TimeRanges {
    /**
     * Today: from local midnight until now.
     */
    public static long[] defaultRange() {
        long now = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return new long[]{calendar.getTimeInMillis(), now};
    }
}
