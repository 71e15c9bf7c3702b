/*
 * Fills a device-information screen: onCreate binds the views, wires the back arrow and the two
 * tab buttons, loads a banner when a network is available, registers four battery receivers and
 * starts a one-second uptime loop on handler. onResume calls getRamDetails to read /proc/meminfo
 * into memTotal and memFree. It then queries StatFs for the data directory and, when mounted, for
 * external storage, and turns each byte count into a label with formatSize or formatStorageSize.
 * The receivers are given the activity itself. handler must exist before updateUptime first runs,
 * and onDestroy clears its queue to end the loop.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.systeminformation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.batteryinfo.BatteryHealthReceiver;
import app.batteryinfo.BatteryInfoReceiver;
import app.batteryinfo.BatteryLevelReceiver;
import app.batteryinfo.BatteryStatusReceiver;
import app.batteryinfo.EmptyAdLoadListener;
import app.batteryinfo.PhoneAdBannerLoader;

/**
 * Screen with RAM, internal and external storage, battery and uptime, split into two scroll panels
 * that the two tab buttons switch between.
 */
public class PhoneInformationActivity extends AppCompatActivity {
    /**
     * These are static, so they hold the views of whichever instance ran onCreate last, and the
     * tab listeners read them from there.
     */
    public static Button storageTabButton, batteryTabButton;
    public static ScrollView storagePanel, batteryPanel;
    /**
     * Nothing in this class assigns it, so onResume, onPause and onDestroy check it for null
     * before passing on the lifecycle call.
     */
    public AdView adView;
    public FrameLayout adContainer;
    public TextView ramTotal, ramUsed, ramFree,
            sdStorage, sdUsed, sdcardStorage, sdcardUsed,
            batteryLevel, batteryStatus, batteryHealth, batteryTemperature, batteryTechnology,
            batteryVoltage, batteryPlugged, uptimeTextView;
    public Handler handler;
    /**
     * Byte counts once getRamDetails has scaled them from kB. Both start at 0 and keep their last
     * value if a read fails.
     */
    public long memFree = 0, memTotal = 0;
    public int batteryHealthCode;
    public int batteryStatusCode;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @SuppressLint({"WrongConstant", "SetTextI18n"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_phoneinformation);
        // The ad SDK and banner are set up only when App reports a network. Otherwise adContainer
        // stays null and no banner loads.
        if (App.isNetworkAvailable(this)) {
            MobileAds.initialize(this, new EmptyAdLoadListener());
            adContainer = findViewById(R.id.ad_view_container);
            // post queues the loader to run later on the UI thread, after onCreate has returned.
            adContainer.post(new PhoneAdBannerLoader(this));
        }
        LinearLayout topLayout = findViewById(R.id.top_ll);
        ImageView backButton = findViewById(R.id.back);
        LinearLayout tabBar = (LinearLayout) findViewById(R.id.ll1);
        storageTabButton = (Button) findViewById(R.id.system1);
        batteryTabButton = (Button) findViewById(R.id.system2);
        storagePanel = (ScrollView) findViewById(R.id.system_ll_1);
        batteryPanel = (ScrollView) findViewById(R.id.system_ll_2);
        ramTotal = (TextView) findViewById(R.id.ram_size);
        ramUsed = (TextView) findViewById(R.id.ram_used);
        ramFree = (TextView) findViewById(R.id.ram_free);
        sdStorage = (TextView) findViewById(R.id.sd_total);
        sdUsed = (TextView) findViewById(R.id.sd_free);
        sdcardStorage = (TextView) findViewById(R.id.sdcard_total);
        sdcardUsed = (TextView) findViewById(R.id.sdcard_used);
        batteryLevel = (TextView) findViewById(R.id.ic_battery_level);
        batteryStatus = (TextView) findViewById(R.id.ic_battery_status);
        batteryHealth = (TextView) findViewById(R.id.ic_battery_health);
        batteryTemperature = (TextView) findViewById(R.id.ic_battery_temprature);
        batteryTechnology = (TextView) findViewById(R.id.ic_battery_technology);
        batteryVoltage = (TextView) findViewById(R.id.ic_battery_volatage);
        batteryPlugged = (TextView) findViewById(R.id.ic_battery_plugged);
        uptimeTextView = (TextView) findViewById(R.id.ic_battery_uptime);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Exactly one panel shows, and the active button is white.
        storageTabButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                storagePanel.setVisibility(View.VISIBLE);
                batteryPanel.setVisibility(View.GONE);
                storageTabButton.setTextColor(PhoneInformationActivity.this.getResources().getColor(R.color.white));
                batteryTabButton.setTextColor(PhoneInformationActivity.this.getResources().getColor(R.color.gray));
            }
        });
        batteryTabButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                batteryPanel.setVisibility(View.VISIBLE);
                storagePanel.setVisibility(View.GONE);
                storageTabButton.setTextColor(PhoneInformationActivity.this.getResources().getColor(R.color.gray));
                batteryTabButton.setTextColor(PhoneInformationActivity.this.getResources().getColor(R.color.white));
            }
        });

        // RAM is read here and again in onResume, but only onResume writes the RAM and storage
        // labels.
        getRamDetails();
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
        }
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so each receiver is called with the
        // current battery state right after registering and again on every change.
        registerReceiver(new BatteryLevelReceiver(this), new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        registerReceiver(new BatteryStatusReceiver(this), new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        registerReceiver(new BatteryHealthReceiver(this), new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Must be created before updateUptime below, which posts its next tick to it. onDestroy
        // also calls it without a null check.
        handler = new Handler();
        registerReceiver(new BatteryInfoReceiver(this), new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        updateUptime();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onResume() {
        super.onResume();
        getRamDetails();
        long maxMemory = Runtime.getRuntime().totalMemory();
        long freeMemory = Runtime.getRuntime().freeMemory();
        if (this.ramTotal != null) {
            this.ramTotal.setText(formatSize((double) this.memTotal));
        }
        if (this.ramTotal != null) {
            this.ramFree.setText(formatSize((double) this.memFree));
        }
        if (this.ramFree != null) {
            // Used RAM is total minus free. With memTotal 4,096,000,000 and memFree 1,024,000,000
            // bytes, the label shows formatSize(3,072,000,000) = "2.86 GB".
            this.ramUsed.setText(formatSize((double) (this.memTotal - this.memFree)));
        }
        if (this.sdStorage != null) {
            // Each int from StatFs is widened to long before multiplying, so large volumes don't
            // overflow: 2,000,000 blocks of 4096 bytes give 8,192,000,000, beyond the int range.
            StatFs totalStat = new StatFs(Environment.getDataDirectory().getPath());
            this.sdStorage.setText(formatStorageSize((double) (((long) totalStat.getBlockCount()) * ((long) totalStat.getBlockSize()))));
        }
        if (this.sdUsed != null) {
            // getAvailableBlocks counts the blocks apps can use, so this label shows free space on
            // the data partition, in line with its layout id sd_free.
            StatFs freeStat = new StatFs(Environment.getDataDirectory().getPath());
            this.sdUsed.setText(formatStorageSize((double) (((long) freeStat.getAvailableBlocks()) * ((long) freeStat.getBlockSize()))));
        }
        if (this.sdcardUsed != null) {
            String availableFreeSize;
            // External storage is queried only while it is mounted; otherwise the label is given
            // null text.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                StatFs sdcardFreeStat = new StatFs(Environment.getExternalStorageDirectory().getPath());
                availableFreeSize = formatStorageSize((double) (((long) sdcardFreeStat.getAvailableBlocks()) * ((long) sdcardFreeStat.getBlockSize())));
            } else {
                availableFreeSize = null;
            }
            this.sdcardUsed.setText(availableFreeSize);
        }
        if (this.sdcardStorage != null) {
            String totalSdSize;
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                StatFs sdcardTotalStat = new StatFs(Environment.getExternalStorageDirectory().getPath());
                totalSdSize = formatStorageSize((double) (((long) sdcardTotalStat.getBlockCount()) * ((long) sdcardTotalStat.getBlockSize())));
            } else {
                totalSdSize = null;
            }
            this.sdcardStorage.setText(totalSdSize);
        }
        if (this.adView != null) {
            this.adView.resume();
        }
    }

    // Reads total and free memory from /proc/meminfo (values there are in kB)
    public final void getRamDetails() {
        // Matches a name followed by a number. "MemTotal:   3867316 kB" gives group 1 "MemTotal"
        // and group 2 "3867316"; lines without that shape are skipped.
        Pattern pattern = Pattern.compile("([a-zA-Z]+):\\s*(\\d+)");
        try {
            String line;
            RandomAccessFile reader = new RandomAccessFile("/proc/meminfo", "r");
            while ((line = reader.readLine()) != null) {
                Matcher matcher = pattern.matcher(line);
                if (matcher.find()) {
                    String name = matcher.group(1);
                    String value = matcher.group(2);
                    if (name.equalsIgnoreCase("MemTotal")) {
                        this.memTotal = Long.parseLong(value);
                    }
                    if (name.equalsIgnoreCase("MemFree")) {
                        this.memFree = Long.parseLong(value);
                    }
                }
            }
            reader.close();
            // Runs only after the whole file was read. The kB values become bytes, so 3867316 kB
            // becomes 3,960,131,584, which formatSize shows as "3.69 GB".
            this.memTotal *= 1024;
            this.memFree *= 1024;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    @SuppressLint("DefaultLocale")
    public static String formatSize(double size) {
        // "#.##" keeps at most two decimals, drops trailing zeros and uses the default locale's
        // separator.
        DecimalFormat df = new DecimalFormat("#.##");
        double megabytes = size / 1048576.0d;
        double gigabytes = size / 1.073741824E9d;
        double terabytes = size / 1.099511627776E12d;
        if (terabytes > 1.0d) {
            return df.format(terabytes) + " TB";
        }
        if (gigabytes > 1.0d) {
            return df.format(gigabytes) + " GB";
        }
        if (megabytes > 1.0d) {
            return df.format(megabytes) + " MB";
        }
        return df.format(size) + " KB";
    }

    @SuppressLint("DefaultLocale")
    public static String formatStorageSize(double size) {
        DecimalFormat df = new DecimalFormat("#.##");
        double megabytes = size / 1048576.0d;
        double gigabytes = size / 1.073741824E9d;
        double terabytes = size / 1.099511627776E12d;
        if (terabytes > 1.0d) {
            return df.format(terabytes) + " TB";
        }
        if (gigabytes > 1.0d) {
            return df.format(gigabytes) + " GB";
        }
        if (megabytes > 1.0d) {
            return df.format(megabytes) + " MB";
        }
        return df.format(size) + " KB";
    }

    @Override
    public final void onDestroy() {
        if (this.adView != null) {
            this.adView.destroy();
        }
        // Removing all pending callbacks stops the self-rescheduling uptime loop, so it cannot
        // touch the views after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (this.adView != null) {
            this.adView.pause();
        }
        super.onPause();
    }

    // Refreshes the uptime label every second; the time since boot excluding deep sleep is what stays shown
    @SuppressLint("DefaultLocale")
    public final void updateUptime() {
        // Splits milliseconds into hours, minutes within the hour and seconds within the minute.
        // 3,725,000 ms gives 1 h, 62 − 60 = 2 min and 3725 − 3720 = 5 s, so "01:02:05". Hours are
        // not wrapped at 24.
        long elapsedTimeInMillis = SystemClock.elapsedRealtime();
        this.uptimeTextView.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(elapsedTimeInMillis),
                TimeUnit.MILLISECONDS.toMinutes(elapsedTimeInMillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(elapsedTimeInMillis)),
                TimeUnit.MILLISECONDS.toSeconds(elapsedTimeInMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(elapsedTimeInMillis))));
        elapsedTimeInMillis = SystemClock.uptimeMillis();
        uptimeTextView.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(elapsedTimeInMillis),
                TimeUnit.MILLISECONDS.toMinutes(elapsedTimeInMillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(elapsedTimeInMillis)),
                TimeUnit.MILLISECONDS.toSeconds(elapsedTimeInMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(elapsedTimeInMillis))));
        // Reschedules itself every 1000 ms on handler, so the label keeps ticking until onDestroy
        // removes the pending call.
        handler.postDelayed(new Runnable() {
            public void run() {
                PhoneInformationActivity.this.updateUptime();
            }
        }, 1000);
    }
}
