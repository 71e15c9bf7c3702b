/*
 * Installs apps and adds usage events through Robolectric's package and usage stats shadows, then
 * reads back the usage screen's list rows as text. Each test installs apps, adds foreground and
 * background events and sets the usage access mode, and only then builds the activity. pick()
 * selects a period in the spinner and waits for the rows that period loads. The clock is pinned to
 * the real time in a zone where it is noon, and the zone is restored after each test.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.appusagechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.StubServerRule;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager;

@RunWith(RobolectricTestRunner.class)
public class AppUsageActivityTest {
    /**
     * Millisecond spans used to place events relative to now.
     */
    static final long MIN = 60_000L, HOUR = 60 * MIN, DAY = 24 * HOUR;
    final TimeZone zone = TimeZone.getDefault();
    long now;

    /** The device clock reads the real time, in a zone where it is noon, so today and yesterday are whole hours long. */
    @Before
    public void noon() {
        now = Instant.now().toEpochMilli();
        // The raw offset that makes local time noon. At 15:00 UTC, 12h - 15h = -3h, which floorMod
        // turns into 21h; that exceeds 12h, so the next line folds it to -3h and local time reads
        // 12:00. At 02:00 UTC the offset is +10h.
        long offset = Math.floorMod(12 * HOUR - now % DAY, DAY);
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > 12 * HOUR ? offset - DAY : offset), "Noon"));
        // The Robolectric clock is set to the same instant, so the activity's current time matches
        // the event timestamps.
        SystemClock.setCurrentTimeMillis(now);
    }

    @After
    public void zoneBack() {
        // The default zone is global state, so it is put back for later tests.
        TimeZone.setDefault(zone);
    }

    static void app(String pkg, String label, boolean launchable) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        var pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(info);
        // The icon's color is the label's hash, which rows() compares against to mark a row
        // showing a wrong icon or none.
        pm.setApplicationIcon(pkg, new ColorDrawable(label.hashCode()));
        // Only launchable apps get a MAIN/LAUNCHER activity; the test with a non-launchable app
        // expects that app to be left out of the list.
        if (launchable) {
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            pm.addActivityIfNotPresent(main);
            pm.addIntentFilterForActivity(main, filter);
        }
    }

    /** Foreground (1) or background (2) event of a package. */
    static void event(String pkg, int type, long at) {
        UsageStatsManager usm = RuntimeEnvironment.getApplication().getSystemService(UsageStatsManager.class);
        shadowOf(usm).addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent()
                .setPackage(pkg).setClass(pkg + ".Main").setEventType(type).setTimeStamp(at).build());
    }

    static void usageAccess(int mode) {
        AppOpsManager ops = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        // Sets the usage stats app op for this app's own uid and package: MODE_ALLOWED lets the
        // list load, and MODE_DEFAULT keeps it hidden.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                RuntimeEnvironment.getApplication().getPackageName(), mode);
    }

    /** The rows the list shows, as "name|time|launches" ("|no icon" marks a row without the app's icon). */
    static List<String> rows(AppUsageActivity a) {
        // The field named recyclerView holds a ListAdapter here, and each row view is built fresh
        // with a null view to reuse.
        ListAdapter adapter = (ListAdapter) a.recyclerView.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, a.recyclerView);
            ColorDrawable icon = (ColorDrawable) ((ImageView) row.findViewById(R.id.img_usage_icon)).getDrawable();
            String name = ((TextView) row.findViewById(R.id.txt_usage_name)).getText().toString();
            rows.add(name + "|" + ((TextView) row.findViewById(R.id.txt_usage_time)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.txt_usage_launches)).getText()
                    + (icon != null && icon.getColor() == name.hashCode() ? "" : "|no icon"));
        }
        return rows;
    }

    /** Picks a period in the spinner and waits for the list it loads. */
    static void pick(AppUsageActivity a, int position, List<String> expected) {
        ((Spinner) a.findViewById(R.id.spinner)).setSelection(position);
        // The result of the wait is ignored; the assertEquals below reports the difference if the
        // rows never matched.
        StubServerRule.idleUntil(() -> rows(a).equals(expected), 5000);
        assertEquals(expected, rows(a));
    }

    /**
     * With now at noon, events one day back fall in yesterday and events up to three hours back
     * fall in today.
     */
    void usageOfTodayAndYesterday() {
        app("com.example.chat", "Chat", true);
        app("com.example.maps", "Maps", true);
        app("com.example.camera", "Camera", true);
        long y = now - DAY;
        // Yesterday's events: camera runs for 10 and then 5 minutes, and maps for 20 minutes.
        event("com.example.camera", 1, y);
        event("com.example.camera", 2, y + 10 * MIN);
        event("com.example.maps", 1, y + 20 * MIN);
        event("com.example.maps", 2, y + 40 * MIN);
        event("com.example.camera", 1, y + 50 * MIN);
        event("com.example.camera", 2, y + 55 * MIN);
        // Today's events: chat runs from three to two hours back, and maps from one second later
        // to one hour back, which is 59m 59s.
        event("com.example.chat", 1, now - 3 * HOUR);
        event("com.example.chat", 2, now - 2 * HOUR);
        event("com.example.maps", 1, now - 2 * HOUR + 1000);
        event("com.example.maps", 2, now - HOUR);
        event("com.example.chat", 1, now - 30 * MIN);
        event("com.example.chat", 2, now - 20 * MIN);
    }

    @Test
    public void withUsageAccessEachPeriodListsTheUsageOfItsApps() {
        usageOfTodayAndYesterday();
        usageAccess(AppOpsManager.MODE_ALLOWED);
        AppUsageActivity a = Robolectric.buildActivity(AppUsageActivity.class).setup().get();
        List<String> today = Arrays.asList("Chat|1h 0m 0s|Launches: 1", "Maps|59m 59s|Launches: 1");
        pick(a, 0, today);
        assertEquals(View.VISIBLE, a.recyclerView.getVisibility());
        pick(a, 1, Arrays.asList("Maps|20m 0s|Launches: 1", "Camera|10m 0s|Launches: 1"));
        // Summing both days, Maps has 20m + 59m 59s = 1h 19m 59s over two launches, and Camera has
        // 10m + 5m = 15m over two. Rows are sorted by time, longest first.
        List<String> all = Arrays.asList("Maps|1h 19m 59s|Launches: 2", "Chat|1h 0m 0s|Launches: 1",
                "Camera|15m 0s|Launches: 2");
        // the week starts on Monday, so on a Monday it holds only today
        boolean monday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY;
        pick(a, 2, monday ? today : all);
        pick(a, 3, all);
    }

    @Test
    public void withoutUsageAccessTheListStaysHidden() {
        usageOfTodayAndYesterday();
        usageAccess(AppOpsManager.MODE_DEFAULT);
        AppUsageActivity a = Robolectric.buildActivity(AppUsageActivity.class).setup().get();
        ((Spinner) a.findViewById(R.id.spinner)).setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        // Without usage access the list is hidden and no adapter is created, even after a period
        // is picked.
        assertEquals(View.GONE, a.recyclerView.getVisibility());
        assertNull(a.adapter);
    }

    @Test
    public void shortSessionsAddTimeButNoLaunchAndAppsWithoutLauncherAreLeftOut() {
        app("com.example.notes", "Notes", true);
        app("com.example.service", "Service", false);
        event("com.example.notes", 1, now - 2 * HOUR);
        // A 3-second session adds its time but is not counted as a launch.
        event("com.example.notes", 2, now - 2 * HOUR + 3000);
        // Service has no launcher entry, so its 10 minutes are not listed.
        event("com.example.service", 1, now - HOUR);
        event("com.example.service", 2, now - HOUR + 10 * MIN);
        // This foreground event has no later background event and adds nothing to the row.
        event("com.example.notes", 1, now - 30 * MIN);
        usageAccess(AppOpsManager.MODE_ALLOWED);
        AppUsageActivity a = Robolectric.buildActivity(AppUsageActivity.class).setup().get();
        pick(a, 0, Arrays.asList("Notes|0m 3s|Launches: 0"));
    }

    @Test
    public void aMonthOfUseIsListedBeforeAnHour() {
        app("com.example.reader", "Reader", true);
        app("com.example.clock", "Clock", true);
        // Reader runs from 40 to 10 days back, 30 days or 720 hours, so it sorts before Clock's
        // single hour.
        event("com.example.reader", 1, now - 40 * DAY);
        event("com.example.reader", 2, now - 10 * DAY);
        event("com.example.clock", 1, now - 9 * DAY);
        event("com.example.clock", 2, now - 9 * DAY + HOUR);
        event("com.example.reader", 1, now - MIN);
        usageAccess(AppOpsManager.MODE_ALLOWED);
        AppUsageActivity a = Robolectric.buildActivity(AppUsageActivity.class).setup().get();
        pick(a, 3, Arrays.asList("Reader|720h 0m 0s|Launches: 1", "Clock|1h 0m 0s|Launches: 1"));
    }
}
