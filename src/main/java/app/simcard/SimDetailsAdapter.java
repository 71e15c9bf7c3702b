/*
 * Lists label and value pairs for one SIM card. Row i shows SimDetailsActivity.titles[i] as its
 * label and details[i] as its text. The row count comes from details, so titles needs at least as
 * many entries, or binding throws ArrayIndexOutOfBoundsException.
 */
package app.simcard;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.simcardinformation.SimDetailsActivity;

/** Adapter for sim card details data. */
public final class SimDetailsAdapter extends RecyclerView.Adapter {
  public LayoutInflater inflater;
  /**
   * The constructor discards this eight-slot default and keeps the caller's array instead.
   */
  public String[] details = new String[8];

  public SimDetailsAdapter(Activity activity, String[] details) {
    inflater = LayoutInflater.from(activity);
    this.details = details;
  }

  @Override
  public int getItemCount() {
    return details.length;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    SimDetailsViewHolder holder = (SimDetailsViewHolder) viewHolder;
    holder.titleView.setText(SimDetailsActivity.titles[position]);
    holder.descView.setText(details[position]);
  }

  // Creates the view holder for a row.
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView viewGroup) {
    // The row is inflated with the list as parent but is not attached, so RecyclerView can add it
    // itself.
    return new SimDetailsViewHolder(inflater.inflate(R.layout.item2, viewGroup, false));
  }

  public final class SimDetailsViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView descView;

    public SimDetailsViewHolder(View itemView) {
      super(itemView);
      LinearLayout layoutMain = itemView.findViewById(R.id.layoutMain);
      titleView = itemView.findViewById(R.id.txtTitle);
      descView = itemView.findViewById(R.id.txtdesc);
    }
  }
}
