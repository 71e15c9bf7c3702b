/*
 * Shows one SIM detail entry, chosen by the "position" extra. Its summary, a number or code, goes
 * in tv_free and the action button opens the dialer with it. Its details fill a one-column
 * RecyclerView through SimDetailsAdapter. The entry comes from the static
 * SimDetailsActivity.simItems list, which must already hold an item at that index. Leaving
 * finishes the screen and then calls App.showInterstitialAd. Each resume calls
 * App.loadInterstitialAd when App.interstitialAd is null.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.simcardinformation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import app.simcard.SimCardAdRunnable;
import app.simcard.SimDetailsAdapter;

public class SimCardActivity extends AppCompatActivity {
    /**
     * Index into SimDetailsActivity.simItems, read once in onCreate and used again by the action
     * button.
     */
    public int position;
    public static final int defaultPosition = 0;
    public Button actionButton;
    public TextView freeText;

    public RecyclerView detailList;
    public FrameLayout adContainer;

    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simcard);

        if (App.isNetworkAvailable(SimCardActivity.this)) {
            MobileAds.initialize(this, initializationStatus -> {
            });
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.post(new SimCardAdRunnable(this));
        }

        actionButton = (Button) findViewById(R.id.txt1);
        freeText = (TextView) findViewById(R.id.tv_free);

        // getExtras() must not be null; a missing "position" key reads as 0, the first entry.
        position = getIntent().getExtras()
                .getInt("position");
        
        ImageView back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Routed through onBackPressed, so the back icon and the system back key both
                // finish and call App.showInterstitialAd.
                onBackPressed();
            }
        });
        // Positions outside 0 to 8 match no branch, so the tap does nothing.
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                // Each of the positions 0 to 8 opens the dialer with the number shown in tv_free
                if (position == defaultPosition) {
                    dialFreeNumber();
                } else if (position == 1) {
                    dialFreeNumber();
                } else if (position == 2) {
                    dialFreeNumber();
                } else if (position == 3) {
                    dialFreeNumber();
                } else if (position == 4) {
                    dialFreeNumber();
                }
                else if (position== 5){
                    dialFreeNumber();
                }
                else if (position== 6){
                    dialFreeNumber();
                }
                else if (position== 7){
                    dialFreeNumber();
                }
                else  if (position== 8){
                    dialFreeNumber();
                }

            }
        });


        // An index outside simItems throws here. dialFreeNumber reads this text back, so the
        // number dialled is the summary shown.
        freeText.setText(SimDetailsActivity.simItems.get(position).summary);


        detailList = (RecyclerView) findViewById(R.id.rcDetailList);

        // A span count of 1 lays the details out as a single column.
        detailList.setLayoutManager(new GridLayoutManager(this, 1));

        detailList.setAdapter(new SimDetailsAdapter(SimCardActivity.this, SimDetailsActivity.simItems.get(position).details));
    }

    /**
     * Opens the dialer with the shown number filled in; it needs no call permission. Codes such as
     * "*121#" keep their '*' and '#', which fromParts encodes. If no app handles it, the tap does
     * nothing.
     */
    public final void dialFreeNumber() {
        try {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", freeText.getText().toString(), null)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        finish();
        // Called after finish(), so the interstitial request comes from an activity that is
        // already finishing.
        App.showInterstitialAd();
    }

    @Override
    public final void onDestroy() {
        // The banner is released only when adView was set.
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
        
        // A load starts only when App holds no interstitial, so repeated resumes do not start a
        // second load while one is held.
        if (App.interstitialAd == null) {
            App.loadInterstitialAd();
        }
    }


}
