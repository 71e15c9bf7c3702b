/*
 * Hub screen with two rows that open AudioInformationActivity or PhoneInformationActivity, each
 * followed by an interstitial ad from App. onResume asks App to load an interstitial whenever none
 * is held. Back navigation goes through onBackPressed, which closes the screen and steps the
 * counter in AppGlobals that decides when the ad shows.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.systeminformation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import util.AppGlobals;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import androidx.appcompat.app.AppCompatActivity;

public class SystemDetailsActivity extends AppCompatActivity {
    public ImageView back;
    public LinearLayout audioDetailsRow;
    /**
     * Overwritten by each row tap with the Intent for the screen being opened.
     */
    public Intent pendingIntent;
    public LinearLayout phoneDetailsRow;


    // Shows an interstitial ad when the shared back-press counter is 1, otherwise advances it
    @Override
    public final void onBackPressed() {
        // The count is read before finish and written after it. Starting from 0, the first back
        // press stores 1 with no ad, and the next shows the ad and stores 0, so the ad comes on
        // alternate presses.
        int backCount = AppGlobals.backPressCount;
        finish();
        int nextCount;
        if (backCount == 1) {
            App.showInterstitialAd();
            nextCount = 0;
        } else {
            nextCount = AppGlobals.backPressCount + 1;
        }
        AppGlobals.backPressCount = nextCount;
    }

    @SuppressLint("WrongConstant")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_systemdetails);
        Boolean isConnected = App.isNetworkAvailable(this);
        LinearLayout topLayout = findViewById(R.id.top_ll);
        back = findViewById(R.id.back);
        audioDetailsRow =  findViewById(R.id.ic_audio_details);
        phoneDetailsRow =  findViewById(R.id.ic_system_detail);


        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        audioDetailsRow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Both rows follow the same order: build the Intent, start the screen, then ask
                // App for an interstitial.
                pendingIntent = new Intent(SystemDetailsActivity.this, AudioInformationActivity.class);
                startActivity(pendingIntent);
                App.showInterstitialAd();
            }
        });

        phoneDetailsRow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                pendingIntent = new Intent(SystemDetailsActivity.this, PhoneInformationActivity.class);
                startActivity(pendingIntent);
                App.showInterstitialAd();
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A load is requested only when no ad is held, so returning to this screen does not
        // replace an ad that is already loaded.
        if (App.interstitialAd == null) {
            App.loadInterstitialAd();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }
}
