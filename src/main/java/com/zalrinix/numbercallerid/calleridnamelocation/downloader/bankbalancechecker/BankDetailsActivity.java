package com.zalrinix.numbercallerid.calleridnamelocation.downloader.bankbalancechecker;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import app.bankbalance.BankDetailsAdLoader;
import app.bankbalance.BankListAdapter;
import app.bankbalance.PlaceholderAdListener;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

/**
 * List of banks; a tap opens CheckBankBalanceActivity for the bank with its balance-enquiry and
 * customer-care numbers.
 */
public class BankDetailsActivity extends AppCompatActivity {
    /**
     * Parallel arrays, one entry per bank in the same order: the missed-call balance-enquiry number
     * and the customer-care number.
     */
    public static final String[] bankNames = {"State Bank of India", "HDFC Bank", "ICICI Bank", "Axis Bank",
            "Punjab National Bank", "Bank of Baroda", "Canara Bank", "Union Bank of India"};
    public static final Integer[] bankIcons = {R.drawable.bank_logo_sbi, R.drawable.bank_logo_hdfc,
            R.drawable.bank_logo_icici, R.drawable.bank_logo_axis, R.drawable.bank_logo_pnb,
            R.drawable.bank_logo_bob, R.drawable.bank_logo_canara, R.drawable.bank_logo_union};
    public static final String[] balanceEnquiryNumbers = {"09223766666", "18002703333", "09594612612", "18004195959",
            "18001802223", "08468001111", "09015483483", "09223008586"};
    public static final String[] customerCareNumbers = {"18001234", "18002026161", "18001080", "18604195555",
            "18001802222", "18005700", "18004250018", "1800222244"};
    public static String[] detailStrings = bankNames;

    public AdView adView;
    public FrameLayout adContainer;
    public RecyclerView bankList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bankdetails);
        // Ads are set up only when online; the lifecycle hooks below null-check adView.
        if (App.isNetworkAvailable(this)) {
            MobileAds.initialize(this, new PlaceholderAdListener());
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.post(new BankDetailsAdLoader(this));
        }
        ImageView back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        bankList = (RecyclerView) findViewById(R.id.rv_bank_list);
        bankList.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL));
        bankList.setAdapter(new BankListAdapter(this, bankNames, bankIcons, balanceEnquiryNumbers, customerCareNumbers));
    }

    @Override
    public final void onBackPressed() {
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
