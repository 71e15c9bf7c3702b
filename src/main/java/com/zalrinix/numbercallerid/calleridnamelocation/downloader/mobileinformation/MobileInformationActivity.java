package com.zalrinix.numbercallerid.calleridnamelocation.downloader.mobileinformation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.zalrinix.NumberSearchActivity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Menu that opens the orientation screen or the mobile number locator.
 */
public class MobileInformationActivity extends AppCompatActivity {
    public ImageView back;
    public LinearLayout orientationButton;
    public LinearLayout numberSearchButton;
    public Intent pendingIntent;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobileinformation);
        back = findViewById(R.id.back);
        orientationButton = findViewById(R.id.btn_orientation_info);
        numberSearchButton = findViewById(R.id.btn_number_locator);

        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        orientationButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                pendingIntent = new Intent(MobileInformationActivity.this, OrientationActivity.class);
                startActivity(pendingIntent);
                App.showInterstitialAd();
            }
        });
        numberSearchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                pendingIntent = new Intent(MobileInformationActivity.this, NumberSearchActivity.class);
                startActivity(pendingIntent);
                App.showInterstitialAd();
            }
        });
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (App.interstitialAd == null) {
            App.loadInterstitialAd();
        }
    }
}
