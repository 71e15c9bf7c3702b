/*
 * Shows an exit screen with a grid of other apps plus privacy, rate, exit and stay buttons. With a
 * connection, onCreate starts LoadAppsTask: on a background thread, fetchApps posts the package
 * name to the address from SplashActivity.VpnExit and parses the JSON reply into allApps, then the
 * task copies allApps into shuffledApps in random order. The task reports through the main-thread
 * handler, whose message 1 makes showApps fill a three-column grid. The fields url, allApps and
 * shuffledApps are written by the background work and read on the main thread only after that
 * message.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.appexit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.SplashActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.activities.StartMainActivity;

import moreapps.AppsGridAdapter;
import moreapps.MoreAppItem;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VpnExitActivity extends AppCompatActivity {

    /**
     * Holds the request address until fetchApps runs, then the response body, which the same
     * method parses as JSON.
     */
    public String url;
    public ArrayList<MoreAppItem> allApps = new ArrayList<>();

    public ArrayList<MoreAppItem> shuffledApps = new ArrayList<>();
    public AppsGridAdapter adapter;
    public RecyclerView appGrid;
    /**
     * Indices of allApps already placed into shuffledApps, used to skip repeats while shuffling.
     */
    public ArrayList<Integer> shuffledIndices;
    public VpnExitActivity.MessageHandler handler = new VpnExitActivity.MessageHandler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vpnexit);

        try {
            appGrid = findViewById(R.id.grid_More_Apps);

            url = SplashActivity.VpnExit();

            ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // All four checks must pass; without a connection no task starts and the grid stays
            // empty.
            boolean isInternetAvailable = conMgr.getActiveNetworkInfo() != null
                    && conMgr.getActiveNetworkInfo().isConnectedOrConnecting() && conMgr.getActiveNetworkInfo().
                    isAvailable() && conMgr.getActiveNetworkInfo().isConnected();
            if (isInternetAvailable) {
                if ((allApps.size() != 0) && (shuffledApps.size() != 0)) {
                    allApps.clear();
                    shuffledApps.clear();
                }

                new VpnExitActivity.LoadAppsTask().execute();
            }

            TextView btnPrivacy = findViewById(R.id.btnPrivacy);
            btnPrivacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(VpnExitActivity.this, VpnPolicyActivity.class));
                }
            });
            TextView btnRate = findViewById(R.id.btnRate);
            btnRate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The store app handles market URIs; if no app can,
                        // ActivityNotFoundException falls back to the store web page.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                }
            });
            TextView btnYes = findViewById(R.id.btnYes);
            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    System.gc();
                    // finishAffinity also finishes the activities below this one in the task that
                    // share its affinity, so more than this screen closes; System.gc only asks for
                    // a collection.
                    finishAffinity();
                }
            });
            TextView btnNo = findViewById(R.id.btnNo);
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns to the main screen and removes this one from the back stack.
                    startActivity(new Intent(VpnExitActivity.this, StartMainActivity.class));
                    finish();
                }
            });
        } catch (Exception ex) {
            // Any exception during setup is caught and dropped; listeners after the failing step
            // are then not attached.
            ex.toString();
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so messages are handled there
     * and showApps may touch views. Message 1 with an empty list falls through and does nothing.
     * Message 99 has no case.
     */
    private class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (shuffledApps.size() > 0) {
                        showApps();
                        break;
                    }
                default:
                    break;
            }
        }
    }

    /**
     * All work happens in doInBackground and is reported through handler; the pre and post hooks
     * only call their super methods.
     */
    public final class LoadAppsTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... aVoid) {
            try {
                fetchApps(VpnExitActivity.this);

                if (allApps.size() > 0) {
                    int picked = 0;
                    Random generator = new Random();

                    // Fresh lists replace the old references, so the main thread sees the full
                    // shuffled list once message 1 arrives.
                    shuffledApps = new ArrayList<>(allApps.size());
                    shuffledIndices = new ArrayList<>(allApps.size());

                    // pick every app once, in random order
                    while (picked < allApps.size()) {
                        int index;
                        // Rejection sampling: an index already taken is discarded and drawn again,
                        // so the loop ends once every index is taken; with three apps, the draws
                        // 2, 2, 0, 1 give the order 2, 0, 1.
                        index = generator.nextInt(allApps.size());

                        if (shuffledIndices.contains(index)) {
                            continue;
                        }
                        shuffledIndices.add(index);
                        MoreAppItem item = allApps.get(index);
                        shuffledApps.add(item);
                        picked++;
                    }
                }
                // Sent even when no apps were loaded; the handler then finds shuffledApps empty
                // and shows nothing.
                handler.sendMessage(handler.obtainMessage(1));
            } catch (Exception ex) {
                // Any failure in fetching or shuffling becomes message 99 and so leaves the screen
                // unchanged.
                handler.sendMessage(handler.obtainMessage(99));
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Runs on the main thread from the handler; each call builds a new three-column layout manager
     * and adapter, gives the adapter the shuffled list itself, and then asks it to refresh.
     */
    private void showApps() {

        if (shuffledApps.size() > 0) {
            ArrayList<MoreAppItem> items = shuffledApps;
            {
                appGrid.setHasFixedSize(true);

                GridLayoutManager gridLayoutManager = new GridLayoutManager(VpnExitActivity.this, 3);
                appGrid.setLayoutManager(gridLayoutManager);

                adapter = new AppsGridAdapter(VpnExitActivity.this);
                appGrid.setAdapter(adapter);
                adapter.items = items;
                adapter.notifyItems();
            }
        }
    }

    /**
     * Static and takes the activity so the background task can use its url, package name and
     * allApps. A failed request is swallowed, leaving url unchanged, and the JSON parse then runs
     * on that value.
     */
    public static void fetchApps(VpnExitActivity activity) {
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(activity.url);
        try {
            List<NameValuePair> nameValuePair = new ArrayList<>(3);
            // The form body carries one field, packagename, set to this app's package.
            nameValuePair.add(new BasicNameValuePair("packagename", activity.getPackageName()));

            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePair));
            try {
                HttpResponse response = httpClient.execute(httpPost);
                HttpEntity entity = response.getEntity();

                activity.url = EntityUtils.toString(entity);
            } catch (Exception ex) {
                ex.toString();
            }

            Log.i("Response : ", activity.url);
            // Expects an object whose "data" array holds objects with string fields AppName,
            // PkgName and AppIcon; a missing key throws JSONException, which stops the loop but
            // keeps the items already added.
            JSONObject response = new JSONObject(activity.url);
            JSONArray data = response.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject app = data.getJSONObject(i);
                String appName = app.getString("AppName");
                String pkgName = app.getString("PkgName");
                String appIcon = app.getString("AppIcon");

                // Entries for this app's own package, compared with the trimmed local name, are
                // left out.
                if (!pkgName.equals(activity.getApplicationContext().getPackageName().trim())) {
                    MoreAppItem item = new MoreAppItem();
                    item.setAppName(appName);
                    item.setPkgName(pkgName);
                    item.setAppIcon(appIcon);
                    activity.allApps.add(item);
                }
            }

        } catch (JSONException | IOException e) {
            // the app list stays as it is
        }
    }

    /**
     * Back only finishes this screen, without opening the main screen as the No button does.
     */
    @Override
    public final void onBackPressed() {

        finish();
    }

}
