/*
 * Lets the user pick an operator and a circle from two spinners and opens
 * ShowRechargePlansActivity with the matching codes. Display arrays and code arrays are parallel
 * and indexed by spinner position. The chosen values are stored in static fields and also passed
 * as extras "a" (operator code), "b" (circle name) and "c" (circle code). When App reports a
 * network, it initialises Mobile Ads and queues a BannerAdLoader on the ad container. The
 * lifecycle methods pause, resume and destroy adController only when it is non-null.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.rechargeplans;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.google.android.gms.ads.MobileAds;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import androidx.appcompat.app.AppCompatActivity;

import adloader.AdsInitListener;
import adloader.BannerAdLoader;

import com.google.android.gms.ads.AdView;

public class RechargePlanActivity extends AppCompatActivity {
    /**
     * operatorNames feeds the spinner and operatorCodes is read at the same position, so both must
     * keep the same length and order; they differ only at index 6.
     */
    public String[] operatorNames = {"Airtel", "Jio", "Vodafone", "Idea", "BSNL", "MTNL", "Tata Docomo", "T24"};
    public String[] operatorCodes = {"Airtel", "Jio", "Vodafone", "Idea", "BSNL", "MTNL", "Docomo", "T24"};
    /**
     * Both circle arrays are filled in onCreate with 25 entries each, and position i of the
     * location spinner selects circleCodes[i].
     */
    public String[] circleNames;
    public String[] circleCodes;
    /**
     * These static selections are shared by all instances, outlive this activity, are null until
     * the first view-plan click and are overwritten on each click.
     */
    public static String operatorCode;
    public static String circleName;
    public static String circleCode;
    /**
     * The spinners are static, so they always refer to the views of the most recently created
     * instance.
     */
    public static Spinner operatorSpinner, locationSpinner;
    public Intent rechargePlansIntent;
    public FrameLayout adContainer;
    public AdView adController;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rechargeplan);
        if (App.isNetworkAvailable(this)){

            // Ads are set up only when App reports a network; otherwise adContainer stays null.
            MobileAds.initialize(this, new AdsInitListener());
            adContainer = findViewById(R.id.ad_view_container);
            // post defers BannerAdLoader to a later turn of the UI thread's message queue, after
            // onCreate has returned.
            adContainer.post(new BannerAdLoader(this));
        }
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.liner_main);
        ImageView imageView = (ImageView) findViewById(R.id.back);
        operatorSpinner = (Spinner) findViewById(R.id.operatorspinner);
        locationSpinner = (Spinner) findViewById(R.id.locSpinner);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.viewplan);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();

            }
        });
        this.circleNames = new String[]{"AndhraPradesh", "Assam", "Bihar", "Chennai", "Delhi NCR", "Gujarat", "Himachal Pradesh", "Haryana", "Jammu-Kashmir", "Karnataka", "Kerala", "Kolkata", "Goa", "Madhya Pradesh", "Mumbai", "North East", "North East 1", "North East 2", "Orrisa", "Punjab", "Rajasthan", "Tamil Nadu", "Uttar Pradesh East", "Uttar Pradesh West", "West Bengal"};
        // Codes must stay in the same order as circleNames, e.g. index 0 pairs "AndhraPradesh"
        // with "AP" and index 14 pairs "Mumbai" with "Mumbai".
        this.circleCodes = new String[]{"AP", "AS", "BR", "Chennai", "Delhi", "GJ", "HP", "HR", "JK", "KA", "KL", "Kolkata", "MH", "MP", "Mumbai", "NE", "NE1", "NE2", "OR", "PB", "RJ", "TN", "UPE", "UPW", "WB"};
        ArrayAdapter operatorAdapter = new ArrayAdapter(this, R.layout.item_spinner, this.operatorNames);
        operatorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        operatorSpinner.setAdapter(operatorAdapter);
        ArrayAdapter circleAdapter = new ArrayAdapter(this, R.layout.item_spinner, this.circleNames);
        circleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        locationSpinner.setAdapter(circleAdapter);
        findViewById(R.id.viewplan).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Selections are read only at click time, so changing a spinner without clicking
                // leaves the static fields unchanged; operator position 6, for example, yields
                // operatorCodes[6].
                RechargePlanActivity.operatorCode = RechargePlanActivity.this.operatorCodes[RechargePlanActivity.operatorSpinner.getSelectedItemPosition()];
                RechargePlanActivity.circleName = (String) RechargePlanActivity.locationSpinner.getSelectedItem();
                RechargePlanActivity.circleCode = RechargePlanActivity.this.circleCodes[RechargePlanActivity.locationSpinner.getSelectedItemPosition()];
                RechargePlanActivity.this.rechargePlansIntent = new Intent(RechargePlanActivity.this.getApplicationContext(), ShowRechargePlansActivity.class);
                RechargePlanActivity.this.rechargePlansIntent.putExtra("a", RechargePlanActivity.operatorCode).putExtra("b", RechargePlanActivity.circleName).putExtra("c", RechargePlanActivity.circleCode);
                RechargePlanActivity.this.startActivity(RechargePlanActivity.this.rechargePlansIntent);
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // Back finishes this activity directly instead of going through the default back handling.
        super.finish();
    }

    @Override
    public final void onPause() {
        // The ad view is paused before super.onPause and destroyed before super.onDestroy, while
        // it is resumed only after super.onResume.
        if (this.adController != null) {
            this.adController.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.adController != null) {
            this.adController.resume();
        }
    }

    @Override
    public final void onDestroy() {
        if (this.adController != null) {
            this.adController.destroy();
        }
        super.onDestroy();
    }
}
