/*
 * Lets the user ping a typed host. pingListener checks the address and connectivity, shows a
 * cancellable progress dialog and starts a PingTask thread. That thread stores its results in this
 * activity's public fields and posts them back to the UI thread for display. pingToken ties a
 * result to its dialog: the task sets it to the dialog's hash code, and cancelling the dialog sets
 * it to -1. On start, the last address that produced output is restored from the
 * myCellarPreferences file when its remember flag is set.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.pingtools;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import util.StringFormatter;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import helpers.PingBannerLoader;
import helpers.SdkInitCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class PingActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public EditText addressInput;
    public FrameLayout adContainer;
    /**
     * lastError, pingToken, pingOutput and responseCode are written by PingTask's worker thread
     * and read by its UI-thread runnable.
     */
    public Exception lastError;
    public AdView adView;
    public int pingToken;
    public String pingOutput;
    public LinearLayout pingLayout;
    public int responseCode;
    public ImageView resetButton;
    public TextView resultView;


    /**
     * Runs the system ping with five echo requests and gathers its standard output line by line
     * through StringFormatter.join with a newline argument. readLine blocks until the process
     * writes or closes its output, so this returns only after ping has finished. Only standard
     * output is read. Throws IOException when the command cannot be started.
     */
    public static String ping(String ipAddr) throws IOException {
        // The address is passed as one argument so it cannot add options to the command
        Process process = Runtime.getRuntime().exec(new String[]{"ping", "-c", "5", ipAddr.trim()});
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String output = "";
        while (true) {
            String line = reader.readLine();
            if (line == null) {
                break;
            }
            output = StringFormatter.join(output, line, "\n");
        }
        reader.close();
        return output;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window, rather than resizing it, when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView( R.layout.activity_ping);
        if (App.isNetworkAvailable( PingActivity.this)) {
            MobileAds.initialize(this, new SdkInitCallback());
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.post(new PingBannerLoader(this));
        }

        this.addressInput = (EditText) findViewById(R.id.editText1);
        this.resultView = (TextView) findViewById(R.id.textView1);
        this.pingLayout = (LinearLayout) findViewById(R.id.lay_lin_ping);
        this.resetButton = (ImageView) findViewById(R.id.img_action_reset);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        this.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultView.setText("");
                addressInput.setText("");
                showKeyboard(addressInput);
            }
        });
        this.pingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pingListener(v);
            }
        });


        // Turns off every StrictMode check on this thread, so network or disk work on the UI
        // thread is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        SharedPreferences customPrefs = getSharedPreferences("myCellarPreferences", MODE_PRIVATE);

        // The saved address is restored only when the remember flag is true and the saved text has
        // at least one non-whitespace character.
        if (customPrefs.getBoolean("rememberAddressKey", false)) {
            String savedAddress = customPrefs.getString("lastAddressKey", null);
            boolean isBlank = true;
            if (savedAddress != null) {
                for (int i = 0; i < savedAddress.length(); i++) {
                    if (!Character.isWhitespace(savedAddress.charAt(i))) {
                        isBlank = false;
                        break;
                    }
                }
            }
            if (!isBlank) {
                this.addressInput.setText(savedAddress);
                // Puts the cursor after the restored text.
                this.addressInput.setSelection(savedAddress.length());
            }
        }
    }

    public void pingListener(View v) {
        // An empty or all-whitespace address shows the emptyAddr toast and starts nothing.
        boolean isWhiteSpace = true;
        String address = this.addressInput.getText().toString();
        if (address != null) {
            for (int i = 0; i < address.length(); i++) {
                if (!Character.isWhitespace(address.charAt(i))) {
                    isWhiteSpace = false;
                    break;
                }
            }
        }
        if (isWhiteSpace) {
            showToast(getResources().getString(R.string.emptyAddr));
            return;
        }
        // Cleared before the ping so that the cancel listener's empty-text test reflects only this
        // run.
        this.resultView.setText("");
        // No active network shows a toast and stops before the dialog is created.
        NetworkInfo ni = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (ni == null) {
            showToast(getResources().getString(R.string.no_connection));
            return;
        }

        ((InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(this.addressInput.getWindowToken(), 0);
        // The dialog is created non-cancelable and then made cancelable, so the back key cancels
        // it but touches outside it do not.
        ProgressDialog dialog = ProgressDialog.show(this, getResources().getString(R.string.ping), getResources().getString(R.string.wait), true, false);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialogInterface) {
                // The keyboard is reopened only when no ping output has been shown yet.
                if (PingActivity.this.resultView.getText().length() == 0) {
                    try {
                        showKeyboard(PingActivity.this.addressInput);
                    } catch (Exception e) {
                    }
                }
                // After this, the queued ResultRunnable finds that the token no longer matches
                // this dialog's hash.
                PingActivity.this.pingToken = -1;
            }
        });
        // Passes the address as typed. ping trims it, but the HTTP fallback in PingTask uses it
        // untrimmed.
        new Thread(new PingTask(this,dialog,address)).start();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public void showToast(String text) {
        // The toast uses the application context and is centred on the screen.
        Toast toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public void showKeyboard(EditText view) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
