/*
 * Shows per-app usage statistics for a chosen period, and loads a native ad when the device is
 * online. onCreate wires the views, the back button and a four-entry period spinner; choosing an
 * entry shows a wait dialog, stores the period index and calls onResume directly. onResume checks
 * the usage-stats app-op, asks UsageStatsHelper to load stats for that index and installs a fresh
 * adapter. The results come back through onUsageStatsLoaded, which hands them to that adapter. The
 * spinner listener and onResume share selectedPeriod and progressDialog.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.appusagechat;

import android.app.AppOpsManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import util.SharedState;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.SplashActivity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import com.google.android.gms.ads.internal.client.VideoOptionsParcel;

import com.google.android.gms.ads.internal.util.client.AdLog;
import com.google.android.gms.ads.internal.formats.NativeAdOptionsParcel;

import listeners.UsageStatsListener;
import usage.UsageStatsHelper;
import usagemodel.AppUsageEntry;

public class AppUsageActivity extends AppCompatActivity implements UsageStatsListener {
    public CardView cardView;
    public helpers.AppUsageAdapter adapter;
    public LinearLayout linearLayout;
    public RecyclerView recyclerView;
    public TextView timeText, launchCountText;
    public Spinner spinner;
    /**
     * Period index passed to loadStats: 0 Today, 1 Yesterday, 2 Week, 3 Month, as set by the
     * spinner; it is 0 until another entry is picked.
     */
    public int selectedPeriod = 0;
    /**
     * showWaitDialog replaces this on every period change, so each dismiss acts on the most
     * recently shown dialog.
     */
    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_app_usage);
        // Ad setup runs only when online; offline, the screen still works without an ad.
        if(App.isNetworkAvailable(this)) {
            MobileAds.initialize(this, new helpers.UsageAdsInitListener());
            AdLoader.Builder loaderBuilder = new AdLoader.Builder(this, SplashActivity.nativeAdUnitId);
            loaderBuilder.forNativeAd(new helpers.UsageNativeAdListener(this));
            VideoOptions.Builder build = new VideoOptions.Builder();
            // Native video ads start with sound on.
            build.startMuted = false;
            VideoOptions options = new VideoOptions(build);

            // If setting these options throws RemoteException, the warning is logged and the
            // loader is still built and used without them.
            try {
                loaderBuilder.adLoaderBuilder.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(options), false, 0, 0, false));
            } catch (RemoteException e) {
                AdLog.warn("Failed to specify native ad options", e);
            }
            loaderBuilder.withAdListener(new helpers.UsageAdListener());
            AdLoader build1 = loaderBuilder.build();

            AdRequest.Builder builder = new AdRequest.Builder();

            build1.loadAd(new AdRequest(builder));
        }
        // Full screen, passed as both the value and the mask.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        spinner = (Spinner) findViewById(R.id.spinner);
        launchCountText = (TextView) findViewById(R.id.launch_no);
        timeText = (TextView) findViewById(R.id.time);
        progressDialog = new ProgressDialog(this);
        ImageView backButton = findViewById(R.id.back);

        backButton.setOnClickListener(view -> onBackPressed());
        // These labels must match the case strings below exactly; a label with no match falls to
        // default and changes nothing.
        spinner.setAdapter(new ArrayAdapter(this, R.layout.spinner_text_style, new ArrayList(Arrays.asList("Today", "Yesterday", "Week", "Month"))));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                String selectedItem = adapterView.getItemAtPosition(position).toString();
                // Picking "Week" shows the dialog, sets selectedPeriod to 2 and reruns onResume,
                // which calls loadStats(2); the dialog is shown first so that onResume's dismiss
                // closes it.
                switch (selectedItem) {

                    case "Today":
                        showWaitDialog();
                        selectedPeriod = 0;
                        onResume();
                        break;
                    case "Yesterday":
                        showWaitDialog();
                        selectedPeriod = 1;
                        onResume();
                        break;
                    case "Week":
                        showWaitDialog();
                        selectedPeriod = 2;
                        onResume();
                        break;
                    case "Month":
                        showWaitDialog();
                        selectedPeriod = 3;
                        onResume();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        recyclerView.setVisibility(View.VISIBLE);
        progressDialog.dismiss();
    }

    @Override
    public final void onBackPressed() {
        finish();
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Stays false if the AppOpsManager service is unavailable, and the list is then hidden.
        boolean hasUsageAccess = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
        // Closes the wait dialog that the spinner opened, before the reload starts.
        progressDialog.dismiss();

        // usage stats are only shown once usage access has been granted
        AppOpsManager appOpsManager = (AppOpsManager) (SharedState.appContext.getSystemService(Context.APP_OPS_SERVICE));
        if (appOpsManager != null) {
            // Only MODE_ALLOWED counts as access; MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all
            // leave the list hidden. The check uses this app's uid and the package name from
            // SharedState.appContext.
            int mode = appOpsManager.checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), SharedState.appContext.getPackageName());
            hasUsageAccess = mode == AppOpsManager.MODE_ALLOWED;
        }

        if (hasUsageAccess) {
            // Each branch passes the same index it tests, so a value outside 0 to 3 loads nothing
            // but still replaces the adapter below.
            if (selectedPeriod == 0) {
                UsageStatsHelper.getInstance().getClass();
                UsageStatsHelper.with(this).loadStats(0);
            } else if (selectedPeriod == 1) {
                UsageStatsHelper.getInstance().getClass();
                UsageStatsHelper.with(this).loadStats(1);
            } else if (selectedPeriod == 2) {
                UsageStatsHelper.getInstance().getClass();
                UsageStatsHelper.with(this).loadStats(2);

            } else if (selectedPeriod == 3) {
                UsageStatsHelper.getInstance().getClass();
                UsageStatsHelper.with(this).loadStats(3);

            }

            recyclerView.setVisibility(View.VISIBLE);
            recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
            // A new adapter is made on every onResume, so the previous adapter and any entries it
            // held are replaced.
            adapter = new helpers.AppUsageAdapter(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(1));
            recyclerView.setAdapter(adapter);
        } else {
            // Without access the list stays hidden.
            recyclerView.setVisibility(View.GONE);
            progressDialog.dismiss();
        }
    }

    /**
     * The list that loadStats delivered goes to the adapter of the latest onResume.
     */
    @Override
    public final void onUsageStatsLoaded(List<AppUsageEntry> entries) {
        // adapter is assigned only after loadStats has been started, so this check covers results
        // that arrive before the first adapter exists; those results are dropped.
        if (adapter != null) {
            adapter.setEntries(entries);
        }
    }

    public final void showWaitDialog() {
        // ProgressDialog.show creates and displays an indeterminate dialog, whose content is then
        // swapped for the custom wait layout.
        progressDialog = ProgressDialog.show(this, null, null, true);
        progressDialog.setContentView(R.layout.layout_wait_dialog);
        Window window = progressDialog.getWindow();
        Objects.requireNonNull(window);
        // A transparent window background leaves only the custom layout visible, and the dialog
        // cannot be cancelled, so it closes through dismiss in onResume.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
    }
}
