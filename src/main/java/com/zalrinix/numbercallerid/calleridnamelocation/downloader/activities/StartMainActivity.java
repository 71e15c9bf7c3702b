/*
 * Launch screen that, only when a network is available, initializes mobile ads and posts banner
 * setup to the ad container, then wires four image buttons. Start and privacy policy open the next
 * screen only when connected, otherwise they show a toast; rate calls AppGlobals.rateApp; share
 * offers a plain-text recommendation. This class never assigns adView, so pause, resume and
 * destroy each forward to it only if it is non-null; resume also loads an interstitial when
 * App.interstitialAd is null. Back shows an exit dialog whose buttons either dismiss it or close
 * the app's task.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import util.AppGlobals;

import com.google.android.gms.ads.MobileAds;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.appexit.VpnPolicyActivity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import adsetup.AdInitListener;
import adsetup.AdViewPoster;

public class StartMainActivity extends AppCompatActivity {
	
	public static final int DEFAULT_INT = 0;
	
	public Intent homeIntent;
    
	public FrameLayout adViewContainer;

	public AdView adView;

	public ImageView startButton, rateButton, shareButton, privacyPolicyButton;
	
	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_startmain);
		
		if (App.isNetworkAvailable(this)) {
			MobileAds.initialize(this, new AdInitListener());
			adViewContainer = (FrameLayout) findViewById(R.id.ad_view_container);
			// Banner setup is posted to the container's message queue, so it runs after the view
			// is attached rather than during onCreate.
			adViewContainer.post(new AdViewPoster(this));
		}
	
		startButton = (ImageView) findViewById(R.id.btn_start);
		rateButton = (ImageView) findViewById(R.id.btn_rate);
		shareButton = (ImageView) findViewById(R.id.btn_share);
		privacyPolicyButton = (ImageView) findViewById(R.id.btn_privacy_policy);
		
		startButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Checked on each tap, not just at launch, because connectivity can change while
				// this screen is open.
				if (App.isNetworkAvailable(StartMainActivity.this)) {
					
					homeIntent = new Intent(StartMainActivity.this, HomeButtonActivity.class);
					startActivity(homeIntent);	

				} else {
					Toast.makeText(getApplicationContext(), "Internet Connection Required!", Toast.LENGTH_SHORT) .show(); 
				}
			}
		});
		
		rateButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AppGlobals.rateApp(StartMainActivity.this);
			}
		});
		
		shareButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
					// The shared text ends with a store link built from this app's own package
					// name, so it follows whatever package is installed.
					intent.putExtra(
							Intent.EXTRA_TEXT,
							"\n Let Me Recommend You True ID Mobile Number Locator Application Download From The Play Store\n\nhttps://play.google.com/store/apps/details?id="
									+ getPackageName() + "\n\n");
					// The chooser makes the system show an app picker on every share rather than
					// reusing a remembered default.
					startActivity(Intent.createChooser(intent, "choose one"));
				} catch (Exception e) {
					
				}
			}
		});
		
		privacyPolicyButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {               			 
    			ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    	        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
    	        // A null active network, as in airplane mode, counts as disconnected.
    	        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
    			
    			if (isConnected) {
    				Intent intent = new Intent(StartMainActivity.this, VpnPolicyActivity.class);
    				startActivity(intent);
    			} else {
    				Toast.makeText(getApplicationContext(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
    			}
			}
		});
	}
	
	@Override
	public final void onDestroy() {
		// Guarded because adView can be null.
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
	
	@Override
	public final void onBackPressed() {
		// setup a dialog to confirm the exit.
		final Dialog dialog = new Dialog(StartMainActivity.this);
		// Back and outside taps cannot close the dialog; only its two buttons can.
		dialog.setCancelable(false);
		
		dialog.getWindow().setGravity(Gravity.CENTER);

		dialog.show();
		// The buttons below are looked up in this layout, so it has to be set before the
		// findViewById calls or they return null.
		dialog.setContentView(R.layout.dialog_exitapp);

		Button yesButton = (Button) dialog.findViewById(R.id.btnYes);
		Button noButton = (Button) dialog.findViewById(R.id.btnNo);

		// "No" only closes the dialog and leaves this screen running.
		noButton.setOnClickListener(new DismissButtonListener(dialog));

		yesButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();

				finish();
				System.gc();

				// Also finishes every activity below this one in the task that shares its
				// affinity, so the whole app closes, not just this screen.
				finishAffinity();
			}
		});

		// Makes the window behind the layout see-through, so only the layout's own shape shows.
		dialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
	}
}
