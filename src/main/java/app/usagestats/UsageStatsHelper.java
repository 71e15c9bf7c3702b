/*
 * Builds a list of launchable apps with their foreground time over a chosen period, sorted longest
 * first. getAppUsage turns the period into a start and end time and walks the usage events in the
 * order they are returned. It pairs each app's first open foreground event with its latest
 * background event, and settles that pair when the events switch to another package. It then keeps
 * only entries that have a launch intent and a resolvable ApplicationInfo, attaches a display
 * label and sorts them with UsageStatsComparator. If the USAGE_STATS_SERVICE is unavailable, the
 * result is empty.
 */
package app.usagestats;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.text.format.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import usagemodel.AppUsageEntry;

import usagetime.IntervalLabels;
import usagetime.TimeRanges;

import rangekind.RangeKindMapper;

public final class UsageStatsHelper {
    public static UsageStatsHelper sInstance;

    /**
     * Only the timestamp of the event is stored.
     */
    public static final class AppUsageRecord {
        public long lastTimeStamp;

        /**
         * The timestamp is copied at construction because the caller reuses one Event object and
         * refills it on each getNextEvent.
         */
        public AppUsageRecord(UsageEvents.Event event) {
            event.getPackageName();
            event.getClassName();
            this.lastTimeStamp = event.getTimeStamp();
            event.getEventType();
        }
    }

    /**
     * period selects the time range. The returned list holds AppUsageEntry items whose
     * packageName, appLabel, totalTimeInForeground, lastTimeUsed and launchCount come from the
     * events. It is empty when the service is missing or no foreground event falls in the range.
     */
    public static ArrayList getAppUsage(Context context, int period) {
        long startTime;
        ArrayList usageList = new ArrayList();
        ArrayList entries = new ArrayList();
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (usageStatsManager != null) {
            // startTimes maps a package to the timestamp of its first unsettled foreground event;
            // stopRecords maps it to its latest background event since then.
            HashMap startTimes = new HashMap();
            HashMap stopRecords = new HashMap();
            // A period of 0 to 4 maps to rangeType 1 to 5. Any other period stays at 1.
            int rangeType = 1;
            if (period != 0) {
                if (period == 1) {
                    rangeType = 2;
                } else if (period == 2) {
                    rangeType = 3;
                } else if (period == 3) {
                    rangeType = 4;
                } else if (period == 4) {
                    rangeType = 5;
                }
            }
            long[] range;
            // Kinds 2 to 5 compute their own range, while kind 1 and any other value use
            // TimeRanges.defaultRange(); in every case range[0] and range[1] are read as the start
            // and end in milliseconds.
            int rangeKind = RangeKindMapper.toRangeKind(rangeType);
            if (rangeKind == 1) {
                range = TimeRanges.defaultRange();
            } else if (rangeKind == 2) {
                // yesterday from midnight, at most one day and not past now
                long currentTimeMillis = System.currentTimeMillis();
                Calendar calendar = Calendar.getInstance();
                // Stepping back a day before zeroing HOUR_OF_DAY through MILLISECOND gives
                // yesterday's midnight. At 10:30 on the 5th, the range runs from 00:00 on the 4th
                // to 00:00 on the 5th.
                calendar.setTimeInMillis(currentTimeMillis - DateUtils.DAY_IN_MILLIS);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                long timeInMillis = calendar.getTimeInMillis();
                long endTime = timeInMillis + DateUtils.DAY_IN_MILLIS;
                if (endTime > currentTimeMillis) {
                    endTime = currentTimeMillis;
                }
                range = new long[]{timeInMillis, endTime};
            } else if (rangeKind == 3) {
                // from Monday midnight of this week until now
                long currentTimeMillis = System.currentTimeMillis();
                Calendar calendar = Calendar.getInstance();
                // The week starts on Monday, so on a Sunday the Monday before is picked.
                calendar.setFirstDayOfWeek(Calendar.MONDAY);
                // Setting DAY_OF_WEEK after the first day of the week keeps the result inside the
                // current Monday-based week: on Wednesday the 7th it gives Monday the 5th at
                // 00:00.
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                long timeInMillis = calendar.getTimeInMillis();
                long endTime = currentTimeMillis;
                if (endTime > currentTimeMillis) {
                    endTime = currentTimeMillis;
                }
                range = new long[]{timeInMillis, endTime};
            } else if (rangeKind == 4) {
                // from the first day of this month until now
                long currentTimeMillis = System.currentTimeMillis();
                Calendar calendar = Calendar.getInstance();
                // On the 20th at 15:00 the start becomes the 1st of the same month at 00:00, and
                // the end is now.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                range = new long[]{calendar.getTimeInMillis(), currentTimeMillis};
            } else if (rangeKind != 5) {
                range = TimeRanges.defaultRange();
            } else {
                // from the first day of this year until now
                long currentTimeMillis = System.currentTimeMillis();
                Calendar calendar = Calendar.getInstance();
                // The year is set to the current one, and then January 1st at 00:00 becomes the
                // start.
                calendar.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
                calendar.set(Calendar.MONTH, Calendar.JANUARY);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                range = new long[]{calendar.getTimeInMillis(), currentTimeMillis};
            }
            // When IntervalLabels gives MONTH for this rangeType, ignoring case, the query starts
            // at the fixed value 2 instead of range[0]; the end is still range[1].
            if (IntervalLabels.labelFor(rangeType).equalsIgnoreCase("MONTH")) {
                startTime = 2L;
            } else {
                startTime = range[0];
            }
            UsageEvents queryEvents = usageStatsManager.queryEvents(startTime, range[1]);
            // One Event instance is reused, and each getNextEvent overwrites its fields.
            UsageEvents.Event event = new UsageEvents.Event();
            // Holds the package of the previous event; while it is empty, no event has been seen
            // yet.
            String previousPackage = "";
            while (queryEvents.hasNextEvent()) {
                queryEvents.getNextEvent(event);
                int eventType = event.getEventType();
                long timeStamp = event.getTimeStamp();
                String packageName = event.getPackageName();
                // A foreground event creates an entry the first time its package appears. It
                // records a start only if none is open, so repeated foreground events keep the
                // earliest start.
                if (eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                    // Entries are searched linearly by package name, so each event costs time in
                    // proportion to the number of apps seen so far.
                    Iterator iterator = entries.iterator();
                    AppUsageEntry existingEntry = null;
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        AppUsageEntry candidate = (AppUsageEntry) iterator.next();
                        if (candidate.packageName.equals(packageName)) {
                            existingEntry = candidate;
                            break;
                        }
                    }
                    if (existingEntry == null) {
                        AppUsageEntry newEntry = new AppUsageEntry();
                        newEntry.packageName = packageName;
                        entries.add(newEntry);
                    }
                    if (!startTimes.containsKey(packageName)) {
                        startTimes.put(packageName, Long.valueOf(timeStamp));
                    }
                }
                // A background event is recorded only while its package has an open start, and a
                // later background event replaces the earlier one, so the stop used is the latest.
                if (eventType == UsageEvents.Event.MOVE_TO_BACKGROUND && startTimes.size() > 0 && startTimes.containsKey(packageName)) {
                    stopRecords.put(packageName, new AppUsageRecord(event));
                }
                if (TextUtils.isEmpty(previousPackage)) {
                    previousPackage = packageName;
                }
                // A session is settled only when an event arrives from a different package than
                // the one before it.
                if (!previousPackage.equals(packageName)) {
                    if (startTimes.containsKey(previousPackage) && stopRecords.containsKey(previousPackage)) {
                        AppUsageRecord appUsageRecord = (AppUsageRecord) stopRecords.get(previousPackage);
                        Iterator iterator = entries.iterator();
                        AppUsageEntry entry = null;
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            AppUsageEntry candidate = (AppUsageEntry) iterator.next();
                            if (candidate.packageName.equals(previousPackage)) {
                                entry = candidate;
                                break;
                            }
                        }
                        if (entry != null) {
                            entry.lastTimeUsed = appUsageRecord.lastTimeStamp;
                            // Example: a start of 1000 and a stop of 9000 give 8000 ms. That
                            // amount is added, and because it is over 5000 it also counts as one
                            // launch; a stop of 4000 would add 3000 ms without counting a launch.
                            long duration = entry.lastTimeUsed - ((Long) startTimes.get(previousPackage)).longValue();
                            // A stop earlier than the start adds nothing rather than a negative
                            // time.
                            if (duration <= 0) {
                                duration = 0;
                            }
                            entry.totalTimeInForeground += duration;
                            if (duration > 5000) {
                                entry.launchCount++;
                                startTimes.remove(previousPackage);
                                stopRecords.remove(previousPackage);
                            }
                        }
                        // Both maps are cleared for the package whether or not an entry was found,
                        // so its next foreground event starts a new session.
                        startTimes.remove(previousPackage);
                        stopRecords.remove(previousPackage);
                    }
                    previousPackage = packageName;
                }
            }
        }
        // With no entries, the empty list is returned without calling PackageManager.
        if (entries.size() > 0) {
            PackageManager packageManager = context.getPackageManager();
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                AppUsageEntry usageEntry = (AppUsageEntry) iterator.next();
                // only apps that can be launched are listed
                if (packageManager.getLaunchIntentForPackage(usageEntry.packageName) != null) {
                    String entryPackage = usageEntry.packageName;
                    ApplicationInfo applicationInfo = null;
                    try {
                        // If the package cannot be resolved, the stack trace is printed and the
                        // entry is left out of the result.
                        applicationInfo = packageManager.getApplicationInfo(entryPackage, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (applicationInfo != null) {
                        String labelPackage = usageEntry.packageName;
                        CharSequence label = labelPackage;
                        ApplicationInfo labelInfo = null;
                        try {
                            // If this lookup fails, the label stays the package name.
                            labelInfo = packageManager.getApplicationInfo(labelPackage, PackageManager.GET_META_DATA);
                        } catch (PackageManager.NameNotFoundException e) {
                        }
                        if (labelInfo != null) {
                            label = packageManager.getApplicationLabel(labelInfo);
                        }
                        usageEntry.appLabel = (String) label;
                        usageList.add(usageEntry);
                    }
                }
            }
            // Only the kept entries are sorted, with the longest foreground time first.
            Collections.sort(usageList, UsageStatsComparator.INSTANCE);
        }
        return usageList;
    }
}
