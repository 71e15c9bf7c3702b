/*
 * Feeds a RecyclerView with one row per app usage entry. setEntries copies the given entries into
 * the adapter's own list and refreshes every row. Each new row is inflated once, and its holder
 * looks up the four child views a single time. onBindViewHolder then fills those views from the
 * entry at the row's position, using formatDuration for the foreground time.
 */
package helpers;

import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.appusagechat.AppUsageActivity;

import java.util.ArrayList;
import java.util.List;

import usagemodel.AppUsageEntry;

/**
 * Lists app usage rows: icon, name, foreground time and launch count. The list starts empty and
 * is replaced by setEntries.
 */
public final class AppUsageAdapter extends RecyclerView.Adapter {
    public final AppUsageActivity activity;
    public final List<AppUsageEntry> entries = new ArrayList<>();
    public final LayoutInflater layoutInflater;

    public AppUsageAdapter(AppUsageActivity activity) {
        this.activity = activity;
        this.layoutInflater = LayoutInflater.from(activity);
    }

    /**
     * The entries are copied into this adapter's own list, so later changes to the caller's list
     * do not show until setEntries is called again; passing null empties the list.
     */
    public final void setEntries(List<AppUsageEntry> newEntries) {
        entries.clear();
        if (newEntries != null) {
            entries.addAll(newEntries);
        }
        // The whole list may have changed, so every row is redrawn rather than only some of them.
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        return new UsageViewHolder(layoutInflater.inflate(R.layout.item_app_usage, parent, false));
    }

    @Override
    public final int getItemCount() {
        return entries.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        UsageViewHolder holder = (UsageViewHolder) viewHolder;
        AppUsageEntry entry = entries.get(position);
        holder.nameView.setText(entry.appLabel);
        holder.timeView.setText(formatDuration(entry.totalTimeInForeground));
        holder.launchView.setText(activity.getString(R.string.app_usage_launches, entry.launchCount));
        try {
            holder.iconView.setImageDrawable(activity.getPackageManager().getApplicationIcon(entry.packageName));
        } catch (PackageManager.NameNotFoundException e) {
            // Recycled holders keep the image from their last row, so an entry whose package
            // cannot be found gets its icon cleared instead of keeping another app's icon.
            holder.iconView.setImageDrawable(null);
        }
    }

    /**
     * Hours, minutes and seconds, e.g. 3723000 ms gives "1h 2m 3s" and 45000 ms gives "0m 45s".
     */
    public static String formatDuration(long millis) {
        // Integer division drops the leftover milliseconds, so 1999 ms counts as 1 second.
        long seconds = millis / 1000L;
        long hours = seconds / 3600L;
        long minutes = (seconds % 3600L) / 60L;
        long rest = seconds % 60L;
        if (hours > 0) {
            return hours + "h " + minutes + "m " + rest + "s";
        }
        return minutes + "m " + rest + "s";
    }

    public static final class UsageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView nameView;
        public final TextView timeView;
        public final TextView launchView;

        /**
         * The child views are looked up here once, so that binding a row does no view searches.
         */
        public UsageViewHolder(View v) {
            super(v);
            this.iconView = (ImageView) v.findViewById(R.id.img_usage_icon);
            this.nameView = (TextView) v.findViewById(R.id.txt_usage_name);
            this.timeView = (TextView) v.findViewById(R.id.txt_usage_time);
            this.launchView = (TextView) v.findViewById(R.id.txt_usage_launches);
        }
    }
}
