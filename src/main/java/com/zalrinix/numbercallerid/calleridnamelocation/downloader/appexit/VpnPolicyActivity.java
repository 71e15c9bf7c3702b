/*
 * Shows a policy screen with an underlined text view; tapping it opens VpnPolicyViewActivity when
 * a network is available and connected, and otherwise shows a toast asking the user to check the
 * connection.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.appexit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import androidx.appcompat.app.AppCompatActivity;

public class VpnPolicyActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);

        TextView txtView = (TextView) findViewById(R.id.text_policy);
        // OR-ing the flag adds the underline while keeping the paint flags already set.
        txtView.setPaintFlags(txtView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        txtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                // A missing active network, or one that is not available or not connected, counts
                // as offline.
                if (conMgr.getActiveNetworkInfo() == null ||
                        !conMgr.getActiveNetworkInfo().isAvailable() ||
                        !conMgr.getActiveNetworkInfo().isConnected()) {
                    Toast.makeText(getApplicationContext(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                } else {
                    Intent i = new Intent(VpnPolicyActivity.this, VpnPolicyViewActivity.class);
                    startActivity(i);
                }
            }
        });

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
