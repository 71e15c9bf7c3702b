/*
 * Runs one ping attempt off the main thread for PingActivity and returns its outcome through that
 * activity's public fields. run stores the dialog's hash as the current token, tries the system
 * ping, and falls back to an HTTP request when the ping printed nothing. It then always posts
 * ResultRunnable to the UI thread, which shows the output or a toast and then cancels the dialog.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.pingtools;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;

public final class PingTask implements Runnable {
    public final PingActivity owner;
    public final String address;
    public final ProgressDialog dialog;

    public PingTask(PingActivity owner, ProgressDialog dialog, String address) {
        this.owner = owner;
        this.dialog = dialog;
        this.address = address;
    }

    @Override
    public final void run() {
        try {
            this.owner.lastError = null;
            // The token is set when the thread starts running. The dialog's cancel listener later
            // overwrites it with -1.
            this.owner.pingToken = this.dialog.hashCode();
            // A system without a ping program gives no output, like a ping that prints nothing.
            try { this.owner.pingOutput = PingActivity.ping(this.address); } catch (IOException e) { this.owner.pingOutput = ""; }
            // No ping output: try an HTTP request to the address instead
            if (this.owner.pingOutput.length() == 0) {
                try {
                    // getResponseCode returns -1 when the reply is not valid HTTP, and the display
                    // step turns that into the invalid_response toast.
                    HttpURLConnection connection = (HttpURLConnection) new URL("http://" + this.address).openConnection();
                    this.owner.responseCode = connection.getResponseCode();
                    connection.disconnect();
                } catch (Exception e) {
                    // Any failure here is kept for the display step, and responseCode keeps its
                    // previous value.
                    this.owner.lastError = e;
                }
            }
        } catch (Exception e2) {
        }
        // Posted even when the outer catch swallowed an exception, so the dialog is still handled.
        this.owner.runOnUiThread(new ResultRunnable());
    }

    public final class ResultRunnable implements Runnable {
        @Override
        public void run() {
            // Results of a ping whose dialog was cancelled are ignored
            if (owner.pingToken == dialog.hashCode()) {
                try {
                    if (owner.pingOutput.length() > 0) {
                        owner.resultView.setText(owner.pingOutput);
                        // Saves the input's text as it reads now, not necessarily the address that
                        // was pinged.
                        String enteredAddress = owner.addressInput.getText().toString();
                        SharedPreferences.Editor editor = owner.getSharedPreferences("myCellarPreferences", Context.MODE_PRIVATE).edit();
                        editor.putString("lastAddressKey", enteredAddress);
                        editor.apply();
                    } else {
                        String responseMessage = "";
                        if (owner.lastError == null) {
                            if (owner.responseCode == -1) {
                                responseMessage = responseMessage + owner.getResources().getString(R.string.invalid_response);
                            } else {
                                // For example, a responseCode of 200 gives the toast "Response
                                // code: 200".
                                responseMessage = responseMessage + "Response code: " + owner.responseCode;
                            }
                            owner.showToast(responseMessage);
                        } else if (owner.lastError instanceof UnknownHostException) {
                            owner.showKeyboard(owner.addressInput);
                            responseMessage = responseMessage + owner.addressInput.getText() + " " + owner.getResources().getString(R.string.notFound);
                            owner.showToast(responseMessage);
                        } else if (owner.lastError instanceof IOException) {
                            owner.showKeyboard(owner.addressInput);
                            responseMessage = responseMessage + owner.getResources().getString(R.string.cannot_receive_data) + " " + owner.addressInput.getText();
                            owner.showToast(responseMessage);
                        }
                    }
                    // Cancelling fires the activity's OnCancelListener, which sets pingToken to -1
                    // and reopens the keyboard when no output was shown.
                    dialog.cancel();
                } catch (Exception e) {
                }
            }
        }
    }
}
