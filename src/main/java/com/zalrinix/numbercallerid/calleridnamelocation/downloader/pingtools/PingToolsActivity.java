/*
 * Shows a menu screen with three image buttons. Back closes the screen, the ping button opens
 * PingActivity through App.openActivityWithAd, and the network configuration button starts
 * NetworkConfigurationActivity directly. On creation it asks App to load an app-open ad when App
 * reports a network. On each resume it asks App to load an interstitial whenever App's shared
 * interstitialAd field is null.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.pingtools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import androidx.appcompat.app.AppCompatActivity;

public class PingToolsActivity extends AppCompatActivity {
    /**
     * Both buttons are looked up in onCreate and are null before it runs.
     */
    public ImageView pingButton, networkConfigButton;
    public Intent networkConfigIntent;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pingtools);
        if (App.isNetworkAvailable(this)){
            App.loadAppOpenAd();
        }
        ImageView imageView = (ImageView) findViewById(R.id.back);
        this.networkConfigButton = (ImageView) findViewById(R.id.btn_networkconfiguration);
        this.pingButton = (ImageView) findViewById(R.id.btn_ping);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });
        this.pingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                App.openActivityWithAd(PingToolsActivity.this, PingActivity.class);
            }
        });
        this.networkConfigButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A new Intent is built on every click and stored in the field, replacing the
                // previous one.
                networkConfigIntent = new Intent(PingToolsActivity.this, NetworkConfigurationActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP
                networkConfigIntent.addFlags(67108864);
                startActivity(networkConfigIntent);
            }
        });
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // This check runs on every resume, including a return from PingActivity, so a load is
        // requested only while no interstitial is held.
        if (App.interstitialAd==null){
            App.loadInterstitialAd();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
