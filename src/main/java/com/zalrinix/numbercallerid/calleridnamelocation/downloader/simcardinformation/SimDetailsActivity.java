package com.zalrinix.numbercallerid.calleridnamelocation.downloader.simcardinformation;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import base.BaseActivity;

import ads.ActivityLifecycleHelper;

import app.simcard.NoOpAdListener;
import app.simcard.SimCardAdapter;
import app.simcard.SimDetailsAdRunnable;
import app.simcard.SimInfoItem;

import java.util.ArrayList;

/**
 * Grid of SIM operators; a tap opens SimCardActivity with the operator's position in simItems.
 */
public class SimDetailsActivity extends BaseActivity {
    /**
     * Row labels of SimCardActivity's detail list, one for each entry of an item's details.
     */
    public static String[] titles = {"Main Balance", "My Number", "Data Balance", "Customer Care",
            "Do Not Disturb (DND)", "Port Number (MNP)", "Show IMEI", "Call Forwarding Status"};
    /**
     * Filled once when the class loads, so SimCardActivity finds its entry even when it is the
     * first screen of a restored process. Positions 0 to 8.
     */
    public static ArrayList<SimInfoItem> simItems = new ArrayList<>();

    static {
        addItem("Airtel", R.drawable.sim_logo_airtel, "121", "*123#", "*282#", "*121*2#");
        addItem("Jio", R.drawable.sim_logo_jio, "18008899999", "*333#", "*1#", "*333#");
        addItem("Vodafone", R.drawable.sim_logo_vodafone, "199", "*111#", "*111*2#", "*111*6*2#");
        addItem("Idea", R.drawable.sim_logo_idea, "12345", "*130#", "*1#", "*125#");
        addItem("BSNL", R.drawable.sim_logo_bsnl, "18001801503", "*123#", "*888#", "*123*10#");
        addItem("MTNL", R.drawable.sim_logo_mtnl, "1503", "*444#", "*8888#", "*444*2#");
        addItem("Tata Docomo", R.drawable.sim_logo_docomo, "121", "*111#", "*580#", "*111*1#");
        addItem("T24", R.drawable.sim_logo_t24, "121", "*111#", "*1#", "*111*1#");
        addItem("Vi", R.drawable.sim_logo_vi, "199", "*199#", "*199*1*7#", "*199*2*2#");
    }

    public ActivityLifecycleHelper adView;
    public FrameLayout adContainer;
    public RecyclerView simGrid;

    /**
     * The four operator values fill the first four detail rows; the other rows are the same
     * short codes on every Indian network.
     */
    public static void addItem(String title, int imageRes, String care, String balance, String number, String data) {
        SimInfoItem item = new SimInfoItem();
        item.title = title;
        item.imageRes = imageRes;
        item.summary = care;
        item.details = new String[]{balance, number, data, care, "Call or SMS START 0 to 1909",
                "SMS PORT <mobile number> to 1900", "*#06#", "*#21#"};
        simItems.add(item);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simdetails);
        if (App.isNetworkAvailable(this)) {
            MobileAds.initialize(this, new NoOpAdListener());
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.post(new SimDetailsAdRunnable(this));
        }
        ImageView back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onBackPressed();
            }
        });
        simGrid = (RecyclerView) findViewById(R.id.rv_sim_grid);
        simGrid.setLayoutManager(new GridLayoutManager(this, 3));
        simGrid.setAdapter(new SimCardAdapter(SimDetailsActivity.this, simItems));
    }

    @Override
    public final void onBackPressed() {
        finish();
        App.showInterstitialAd();
    }

    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        if (App.interstitialAd == null) {
            App.loadInterstitialAd();
        }
    }
}
