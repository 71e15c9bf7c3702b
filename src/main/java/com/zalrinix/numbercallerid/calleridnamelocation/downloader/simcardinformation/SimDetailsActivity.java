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

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import app.simcard.NoOpAdListener;
import app.simcard.SimCardAdapter;
import app.simcard.SimDetailsAdRunnable;
import app.simcard.SimInfoItem;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Grid of SIM operators; a tap opens SimCardActivity with the operator's position in simItems.
 */
public class SimDetailsActivity extends AppCompatActivity {
    /**
     * Row labels of SimCardActivity's detail list. An item's details fill them from the start, so
     * an operator without a known balance or own-number code simply has fewer rows.
     */
    public static String[] titles = {"Customer Care", "Do Not Disturb (DND)", "Port Number (MNP)",
            "Show IMEI", "Call Forwarding Status", "Main Balance", "My Number"};
    /**
     * Filled once when the class loads, so SimCardActivity finds its entry even when it is the
     * first screen of a restored process. Positions 0 to 8.
     */
    public static ArrayList<SimInfoItem> simItems = new ArrayList<>();

    static {
        addItem("Airtel", R.drawable.sim_logo_airtel, "121", "*123#", "*282#");
        addItem("Jio", R.drawable.sim_logo_jio, "18008899999", "*333#", "*1#");
        addItem("Vodafone", R.drawable.sim_logo_vodafone, "199", "*111#", "*111*2#");
        addItem("Idea", R.drawable.sim_logo_idea, "12345", "*130#");
        addItem("BSNL", R.drawable.sim_logo_bsnl, "18001801503", "*123#");
        addItem("MTNL", R.drawable.sim_logo_mtnl, "1503");
        addItem("Tata Docomo", R.drawable.sim_logo_docomo, "121", "*111#");
        addItem("Aircel", R.drawable.sim_logo_aircel, "121", "*125#");
        addItem("Vi", R.drawable.sim_logo_vi, "199", "*199#");
    }

    public AdView adView;
    public FrameLayout adContainer;
    public RecyclerView simGrid;

    /**
     * The care number is the item's summary and first row, then come the codes that are the same
     * on every Indian network and the operator's own codes: balance, then own number.
     */
    public static void addItem(String title, int imageRes, String care, String... codes) {
        SimInfoItem item = new SimInfoItem();
        item.title = title;
        item.imageRes = imageRes;
        item.summary = care;
        String[] common = {care, "Call or SMS START 0 to 1909", "SMS PORT <mobile number> to 1900", "*#06#", "*#21#"};
        item.details = Arrays.copyOf(common, common.length + codes.length);
        System.arraycopy(codes, 0, item.details, common.length, codes.length);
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
