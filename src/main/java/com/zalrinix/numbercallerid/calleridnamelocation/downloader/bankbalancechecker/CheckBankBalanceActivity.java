/*
 * Shows one bank's details and opens the phone dialer for its numbers. onCreate starts ad loading
 * when a network is present, fills the views from intent extras and SharedState, and wires the
 * back arrow and the two dial buttons. Going back closes the screen and then calls
 * App.showInterstitialAd. Each resume requests a new interstitial when App holds none, so one can
 * be ready for the next back press. The banner, if any, is paused, resumed and destroyed along
 * with the activity.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.bankbalancechecker;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.SharedState;

import com.google.android.gms.ads.MobileAds;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import app.bankbalance.CheckBankBalanceAdLoader;
import app.bankbalance.PlaceholderAdListenerTwo;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

/**
 * Shows one bank's name and logo from intent extras and dials its balance-enquiry or customer-care
 * number on tap. Both numbers are read from SharedState, not from the intent.
 */
public class CheckBankBalanceActivity extends AppCompatActivity {
    public TextView balanceNumberView, bankNameView, customerNumberView;
    public String bankName;
    public ImageView checkCustomerButton, checkBalanceButton;
    public static final int DEFAULT_INT = 0;

    /**
     * No method in this class assigns it; CheckBankBalanceAdLoader receives this activity when it
     * is posted below.
     */
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkbankbalance);
        // Ad setup runs only when the network is available. The lifecycle hooks below null-check
        // adView, so the screen also works without ads.
        if (App.isNetworkAvailable(this)) {
            MobileAds.initialize(this, new PlaceholderAdListenerTwo());
            adContainer = findViewById(R.id.ad_view_container);
            // View.post queues the loader to run later on the UI thread, after this onCreate has
            // returned and the layout is set.
            adContainer.post(new CheckBankBalanceAdLoader(this));
        }
        LinearLayout topLayout = (LinearLayout) findViewById(R.id.top_ll);
        ImageView back = (ImageView) findViewById(R.id.back);
        ImageView bankImage = (ImageView) findViewById(R.id.bnk_img);
        bankNameView = (TextView) findViewById(R.id.bnk_name);
        balanceNumberView = (TextView) findViewById(R.id.balanceNumber);
        checkBalanceButton = (ImageView) findViewById(R.id.checkBalance);
        customerNumberView = (TextView) findViewById(R.id.customerNumber);
        checkCustomerButton = (ImageView) findViewById(R.id.checkCustomer);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        String enquiry = getIntent().getStringExtra("enquiry");
        String customer = getIntent().getStringExtra("customer");
        String bankNameExtra = getIntent().getStringExtra("bankName");
        bankName = getIntent().getStringExtra("bank_name");
        // The displayed numbers and the dialled numbers come from the same SharedState fields, but
        // each tap reads them again, so a value changed after this point is dialled without the
        // text being updated.
        balanceNumberView.setText(SharedState.balanceEnquiryNumber);
        customerNumberView.setText(SharedState.customerCareNumber);
        // Comes from the "bank_name" extra; a missing extra gives null, which the TextView shows
        // as empty text.
        bankNameView.setText(bankName);
        // The intent must carry a "bank_img" byte array, since its length is read directly. Bytes
        // that BitmapFactory cannot decode yield null, which leaves the image view empty.
        byte[] bankImageBytes = getIntent().getExtras().getByteArray("bank_img");
        ImageView bankImageView = (ImageView) findViewById(R.id.bnk_img);
        bankImageView.setImageBitmap(BitmapFactory.decodeByteArray(bankImageBytes, 0, bankImageBytes.length));
        checkBalanceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String phone = SharedState.balanceEnquiryNumber;
                    // ACTION_DIAL only opens the dialer with the number filled in, and the user
                    // still places the call, so no call permission is involved. With no app to
                    // take the intent, the tap does nothing; the customer-care button below
                    // behaves the same way.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {

                }
            }
        });
        checkCustomerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String phone = SharedState.customerCareNumber;
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {

                }
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // finish runs first, so the screen closes whether or not an ad is then shown.
        finish();
        App.showInterstitialAd();
    }

    @Override
    public final void onDestroy() {
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (this.adView != null) {
            this.adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
        if (App.interstitialAd == null) {
            App.loadInterstitialAd();
        }
    }
}
