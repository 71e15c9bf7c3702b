/*
 * Opens a chat with a typed phone number in one of two messaging apps chosen by radio buttons.
 * onCreate binds the country-code picker, the number and message fields and the radios, and starts
 * a banner ad when online. The send button checks the input, picks the target package and fires an
 * ACTION_VIEW intent restricted to that package. The lifecycle hooks pass pause, resume and
 * destroy on to adView when it is set.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.appusagechat;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.hbb20.CountryCodePicker;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import helpers.ChatAdsInitListener;
import helpers.ChatBannerLoader;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import java.net.URLEncoder;


public class DirectChatActivity extends AppCompatActivity {
    public EditText messageInput;
    public EditText numberInput;
    public ImageView sendButton;
    public CountryCodePicker countryCodePicker;
    public RadioButton whatsappRadio, businessRadio;
    public String whatsappPackage;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_direct_chat);
        // Pan mode shifts the window so the focused field stays visible above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if(App.isNetworkAvailable(this)) {
            MobileAds.initialize(this, new ChatAdsInitListener());

            adContainer = findViewById(R.id.ad_view_container);
            // post defers ChatBannerLoader until the container's queue runs it, after onCreate has
            // returned.
            adContainer.post(new ChatBannerLoader(this));
        }
        sendButton = (ImageView) findViewById(R.id.btn_sendmessage);
        numberInput = (EditText) findViewById(R.id.ic_enternumber);
        messageInput = (EditText) findViewById(R.id.ic_entermessage);
        countryCodePicker = (CountryCodePicker) findViewById(R.id.ic_codepicker);
        whatsappRadio = (RadioButton) findViewById(R.id.radio_whatsapp);
        businessRadio = (RadioButton) findViewById(R.id.radio_bwhatsapp);

        ImageView backButton = findViewById(R.id.back);

        backButton.setOnClickListener(view -> onBackPressed());

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker's code already includes the leading +, so it is joined directly to
                // the typed digits; code "+1" and number "234" give phone "+1234".
                String code = countryCodePicker.getSelectedCountryCodeWithPlus();
                String number = numberInput.getText().toString();
                String message = messageInput.getText().toString();
                PackageManager packageManager = getPackageManager();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Empty number and message together give the combined prompt; number "" with
                // message "hi" gives only the phone prompt.
                if (number.isEmpty() && message.isEmpty()) {
                    Toast.makeText(DirectChatActivity.this, "Enter Number and Message !", Toast.LENGTH_SHORT).show();
                } else if (number.isEmpty()) {
                    Toast.makeText(DirectChatActivity.this, "Enter Phone Number !", Toast.LENGTH_SHORT).show();
                } else if (message.isEmpty()) {
                    Toast.makeText(DirectChatActivity.this, "Enter Message !", Toast.LENGTH_SHORT).show();
                } else {
                    // The business radio is tested first, so it wins if both report checked; with
                    // neither checked, a toast is shown and nothing is sent.
                    if (businessRadio.isChecked()) {
                        whatsappPackage = "com.whatsapp.w4b";
                        whatsappRadio.isChecked();
                    } else if (whatsappRadio.isChecked()) {
                        whatsappPackage = "com.whatsapp";
                    } else {
                        Toast.makeText(DirectChatActivity.this, "Select Whatsapp.....", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    try {
                        // Encoding keeps spaces, & and # in the message from breaking the query
                        // string; URLEncoder writes a space as +.
                        String encodedMessage = URLEncoder.encode(message,"UTF-8");
                        // setPackage limits resolution to the chosen app, so resolveActivity
                        // returns null when that app is not installed, and the toast is shown
                        // instead.
                        intent.setPackage(whatsappPackage);
                        intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + code + number + "&text="+encodedMessage));
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent);
                        } else {
                            Toast.makeText(DirectChatActivity.this, "This app is not install on your phone", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // Any failure, including an unsupported encoding, is only printed, and the
                        // user sees no message.
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    @Override
    public final void onBackPressed() {
        finish();
    }

    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public final void onDestroy() {
        // Each hook checks adView for null because the banner may never have been created.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The ad is paused before super.onPause and resumed after super.onResume.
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
    }
}
