/*
 * Menu screen offering two choices. Tapping the STD layout opens STDCodeActivity and tapping the
 * ISD layout opens ISDCodeActivity; each tap then asks App to show an interstitial ad. onResume
 * asks App to load a new interstitial whenever App.interstitialAd is null, so an ad can be ready
 * for the next tap. Back, whether from the icon or the system, finishes the screen.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.searchcodes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import androidx.appcompat.app.AppCompatActivity;

public class SearchCodeActivity extends AppCompatActivity {
    /**
     * Reassigned on each tap to the target of the chosen layout.
     */
    public Intent intent;
    public LinearLayout isdCodeLayout;
    public LinearLayout stdCodeLayout;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_searchcode);
        App.isNetworkAvailable(this);
        ImageView backButton = findViewById(R.id.back);
        this.stdCodeLayout = findViewById(R.id.rl_std_code);
        this.isdCodeLayout = findViewById(R.id.rl_isd_code);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SearchCodeActivity.this.onBackPressed();
            }
        });
        // The next activity is started before the ad is requested, so the ad call runs after the
        // navigation has been issued.
        this.stdCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                intent = new Intent(SearchCodeActivity.this, STDCodeActivity.class);
                SearchCodeActivity.this.startActivity(intent);
                App.showInterstitialAd();
            }
        });
        // Same sequence as the STD tap, but targeting ISDCodeActivity.
        this.isdCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                intent = new Intent(SearchCodeActivity.this, ISDCodeActivity.class);
                SearchCodeActivity.this.startActivity(intent);
                App.showInterstitialAd();
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Loads only while no interstitial is held, so an ad that is already loaded is not
        // replaced.
        if (App.interstitialAd == null) {
            App.loadInterstitialAd();
        }
    }
}
