/*
 * Shows a tools menu with a back arrow and two image buttons, which open the compass screen and
 * the weather information screen. Each button starts its activity and then asks App to show an
 * interstitial ad. onResume asks App to load an ad whenever App holds none. The back arrow and
 * system back both just finish the activity.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.compass.CompassesActivity;

import androidx.appcompat.app.AppCompatActivity;

public class GPSToolsActivity extends AppCompatActivity {

    public ImageView backButton, compassButton,weatherButton;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_tools);
        App.isNetworkAvailable(this);

        backButton = (ImageView) findViewById(R.id.back);


        compassButton = (ImageView) findViewById(R.id.btn_digital_compass);
        weatherButton = (ImageView) findViewById(R.id.btn_weather_information);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



        compassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), CompassesActivity.class);
                startActivity(intent);
                // The ad request comes after startActivity, so the target screen has already been
                // launched when the ad is asked for.
                App.showInterstitialAd();
            }
        });



        weatherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), WeatherInformationActivity.class);
                startActivity(intent);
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
        // App.interstitialAd is shared static state. A load is requested only while it is null, so
        // an ad already held is not reloaded on every resume.
        if ( App.interstitialAd==null)
        {
            App.loadInterstitialAd();
        }
    }
}
