/*
 * Robolectric tests check PhoneInformationActivity's memory panel, storage figures, battery panel
 * and ticking uptime clock. The open helper sends a sticky battery broadcast before the activity
 * is built, so the battery values are already available when it starts. Total RAM is checked
 * against the host's /proc/meminfo, storage against sizes registered with ShadowStatFs, and the
 * uptime against SystemClock as the main looper is advanced. The last test also expects the
 * ticking to stop once the activity is destroyed.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.systeminformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.DecimalFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhoneInformationActivityTest {
    static List<String> texts(Activity a, int... ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) {
            out.add(((TextView) a.findViewById(id)).getText().toString());
        }
        return out;
    }

    /**
     * The level is 45 on a scale of 200; 45 × 100 / 200 = 22.5, which the screen shows as "22%".
     * Temperature 315 and voltage 4200 are expected to appear unchanged.
     */
    static PhoneInformationActivity open(boolean batteryPresent) {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PRESENT, batteryPresent).putExtra(BatteryManager.EXTRA_LEVEL, 45)
                .putExtra(BatteryManager.EXTRA_SCALE, 200)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315).putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB));
        return Robolectric.buildActivity(PhoneInformationActivity.class).setup().get();
    }

    /**
     * Formats milliseconds as hours, minutes and seconds without wrapping the hours; for example,
     * 3,725,000 ms is 3725 s, which gives "01:02:05".
     */
    static String clock(long ms) {
        long s = ms / 1000;
        return String.format(Locale.ROOT, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    @Test
    public void showsMemoryStorageBatteryAndTickingUptime() throws Exception {
        // Removes every non-digit from the MemTotal line to get kilobytes, and the expected text
        // divides by 1,048,576 to get gigabytes with at most two decimals.
        long totalKb = Files.readAllLines(Paths.get("/proc/meminfo")).stream().filter(l -> l.startsWith("MemTotal:"))
                .mapToLong(l -> Long.parseLong(l.replaceAll("\\D", ""))).findFirst().getAsLong();
        // ShadowStatFs uses 4096-byte blocks by default. So 2,000,000 blocks is 8,192,000,000
        // bytes, about 7.63 GB, and the 500,000 available blocks are about 1.91 GB. On external
        // storage, 1,000,000 blocks is 3.81 GB and 250,000 blocks is 976.56 MB.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 2_000_000, 600_000, 500_000);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 300_000, 250_000);
        PhoneInformationActivity a = open(true);

        List<String> memory = texts(a, R.id.ram_size, R.id.ram_used, R.id.ram_free);
        assertEquals(new DecimalFormat("#.##").format(totalKb / 1048576.0) + " GB", memory.get(0));
        assertTrue(memory.toString(), memory.get(1).matches("[\\d.]+ [KMGT]B") && memory.get(2).matches("[\\d.]+ [KMGT]B"));
        assertEquals(List.of("7.63 GB", "1.91 GB", "3.81 GB", "976.56 MB"),
                texts(a, R.id.sd_total, R.id.sd_free, R.id.sdcard_total, R.id.sdcard_used));

        View memoryPanel = a.findViewById(R.id.system_ll_1);
        View batteryPanel = a.findViewById(R.id.system_ll_2);
        // The two tabs toggle the panels: system2 hides the memory panel and shows battery, and
        // system1 switches them back.
        a.findViewById(R.id.system2).performClick();
        assertEquals(List.of(View.GONE, View.VISIBLE), List.of(memoryPanel.getVisibility(), batteryPanel.getVisibility()));
        assertEquals(List.of("22%", "Charging", "Good", "315", "Li-ion", "4200", "USB"), texts(a, R.id.ic_battery_level,
                R.id.ic_battery_status, R.id.ic_battery_health, R.id.ic_battery_temprature,
                R.id.ic_battery_technology, R.id.ic_battery_volatage, R.id.ic_battery_plugged));
        a.findViewById(R.id.system1).performClick();
        assertEquals(List.of(View.VISIBLE, View.GONE), List.of(memoryPanel.getVisibility(), batteryPanel.getVisibility()));

        // Each check builds the expected time from the current uptime. Robolectric's idleFor
        // advances SystemClock, so after 61 s the minute has changed, and the second check passes
        // only if the ticks kept rewriting the view.
        assertEquals(clock(SystemClock.uptimeMillis()), texts(a, R.id.ic_battery_uptime).get(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(clock(SystemClock.uptimeMillis()), texts(a, R.id.ic_battery_uptime).get(0));
    }

    @Test
    public void withoutBatteryOrExternalStorageThoseFieldsStayEmpty() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // With no battery present, a "Data Not Found" toast appears and the detail fields stay
        // empty. The level is still shown because the broadcast carries it either way, and the
        // external total stays empty because external storage is removed.
        PhoneInformationActivity a = open(false);
        assertEquals("Data Not Found", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("", "", "", "", ""), texts(a, R.id.ic_battery_temprature, R.id.ic_battery_technology,
                R.id.ic_battery_volatage, R.id.ic_battery_plugged, R.id.sdcard_total));
        assertEquals("22%", texts(a, R.id.ic_battery_level).get(0));
    }

    @Test
    public void leavingTheScreenStopsTheUptimeTicks() {
        ActivityController<PhoneInformationActivity> screen = Robolectric.buildActivity(PhoneInformationActivity.class).setup();
        // The activity is taken through pause, stop and destroy. Five seconds of looper time must
        // then leave the uptime text unchanged, so no tick may remain scheduled.
        screen.pause().stop().destroy();
        String shown = texts(screen.get(), R.id.ic_battery_uptime).get(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(shown, texts(screen.get(), R.id.ic_battery_uptime).get(0));
    }
}
