/*
 * Loads the address in SplashActivity.privacyPolicyUrl into a WebView with zoom and fit-to-width
 * settings, but only when the active network passes all four connectivity checks; otherwise it
 * shows a toast and the WebView is never set up.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.appexit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.SplashActivity;

import androidx.appcompat.app.AppCompatActivity;

public class VpnPolicyViewActivity extends AppCompatActivity {

    public WebView webView;
    public String url;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacyview);

        url = SplashActivity.privacyPolicyUrl;

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if ((conMgr.getActiveNetworkInfo() != null) && conMgr.getActiveNetworkInfo().isConnectedOrConnecting() && conMgr.getActiveNetworkInfo().
                isAvailable() && conMgr.getActiveNetworkInfo().isConnected()) {
            webView = (WebView) findViewById(R.id.webView);
            // A WebViewClient keeps link navigation inside this WebView instead of handing it to a
            // browser.
            webView.setWebViewClient(new WebViewClient());
            // Wide viewport with overview mode lays the page out at its full width and then zooms
            // out to fit the screen.
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            refreshWebView(webView);
        } else {
            Toast.makeText(getApplicationContext(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Ignores its argument and loads url into the webView field, so it relies on the setup done in
     * onCreate.
     */
    public void refreshWebView(View view) {
        webView.loadUrl(url);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
