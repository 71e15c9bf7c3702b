/*
 * Fills grid cells from items: each cell gets the app name, an icon fetched over HTTP and a tap
 * handler. Binding clears the cell's icon and tags the view with the icon URL. A static pool of
 * two worker threads, shared by every adapter instance, downloads the bitmap. The result is posted
 * to the main thread through mainHandler, where the tag check drops it if the cell was rebound
 * meanwhile.
 */
package moreapps;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.appexit.VpnExitActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Grid of other apps on the exit screen: icon and name per cell. A tap opens the app's store page.
 * items is set by the screen after construction and shown by notifyItems.
 */
public final class AppsGridAdapter extends RecyclerView.Adapter {
    /**
     * Used as both the connect and the read timeout of each icon fetch, in milliseconds.
     */
    public static final int ICON_TIMEOUT_MS = 10000;
    /**
     * Two threads, so at most two icons download at once and further fetches wait in the queue.
     * Daemon threads do not keep the process alive.
     */
    private static final ExecutorService ICON_LOADER = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "more-apps-icons");
        thread.setDaemon(true);
        return thread;
    });

    public final VpnExitActivity activity;
    public ArrayList<MoreAppItem> items = new ArrayList<>();
    public final LayoutInflater layoutInflater;
    /**
     * Bound to the main looper, so icon results posted from a worker thread touch views on the UI
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AppsGridAdapter(VpnExitActivity activity) {
        this.activity = activity;
        this.layoutInflater = LayoutInflater.from(activity);
    }

    public final void notifyItems() {
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        return new AppViewHolder(layoutInflater.inflate(R.layout.item_more_app, parent, false));
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, giving zero cells.
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AppViewHolder holder = (AppViewHolder) viewHolder;
        final MoreAppItem item = items.get(position);
        holder.nameView.setText(item.getAppName());
        loadIcon(holder.iconView, item.getAppIcon());
        // The listener is set again on every bind because a reused holder still carries the
        // previous item's listener. The final item captured here is the one the cell showed when
        // bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStorePage(item.getPkgName());
            }
        });
    }

    /**
     * Opens the store app on the package's page, or the web store page when no app handles the
     * market scheme.
     */
    public final void openStorePage(String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Fetches the icon off the main thread and sets it only if the view still shows the same URL,
     * since grid cells are reused while scrolling. A failed fetch leaves the cell without icon.
     */
    private void loadIcon(final ImageView iconView, final String iconUrl) {
        // Clearing first keeps a reused cell from showing the previous app's icon. The tag is set
        // even for a null or empty URL, so a late result for the old URL no longer matches.
        iconView.setImageDrawable(null);
        iconView.setTag(iconUrl);
        if (iconUrl == null || iconUrl.isEmpty()) {
            return;
        }
        ICON_LOADER.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = fetchBitmap(iconUrl);
                if (bitmap == null) {
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Example: a cell bound to URL A is scrolled and rebound to B. When A's
                        // bitmap arrives the tag is B, the check fails, and the bitmap is dropped.
                        if (iconUrl.equals(iconView.getTag())) {
                            iconView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    private static Bitmap fetchBitmap(String iconUrl) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(iconUrl).openConnection();
            connection.setConnectTimeout(ICON_TIMEOUT_MS);
            connection.setReadTimeout(ICON_TIMEOUT_MS);
            try (InputStream in = connection.getInputStream()) {
                // decodeStream returns null when the data is not a decodable image, which loadIcon
                // treats like a failed fetch. The stream closes before the finally block
                // disconnects.
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            // A malformed URL, a non-HTTP URL (the cast fails), a timeout or an I/O error all end
            // here with null.
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public final class AppViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView nameView;

        public AppViewHolder(View v) {
            super(v);
            // Both views are looked up once per holder and reused on every bind.
            this.iconView = (ImageView) v.findViewById(R.id.img_more_app_icon);
            this.nameView = (TextView) v.findViewById(R.id.txt_more_app_name);
        }
    }
}
