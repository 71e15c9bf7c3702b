/*
 * Shows SimInfoItem entries as rows with a title and an image, and opens SimCardActivity when a
 * row is tapped. onCreateViewHolder inflates a row and caches its three views in
 * SimCardViewHolder. onBindViewHolder fills those views from the item at a position and attaches a
 * SimCardClickListener carrying that position. The listener reads the adapter's activity and
 * writes its intent field, so the two classes share that state.
 */
package app.simcard;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import java.util.ArrayList;
import java.util.List;

/** Adapter for the details data. */
public final class SimCardAdapter extends RecyclerView.Adapter {
  public LayoutInflater inflater;
  public Intent intent;
  public Activity activity;
  /**
   * The constructor replaces this empty list with the caller's list, and the adapter keeps that
   * same object.
   */
  public List<SimInfoItem> items = new ArrayList<>();

  public SimCardAdapter(Activity activity, ArrayList<SimInfoItem> items) {
    this.activity = activity;
    inflater = LayoutInflater.from(activity);
    this.items = items;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    SimCardViewHolder holder = (SimCardViewHolder) viewHolder;
    holder.nameView.setText(items.get(position).title);
    holder.logoView.setImageResource(items.get(position).imageRes);
    // Each bind creates a new listener for the current position, so a recycled row opens the item
    // it now shows.
    holder.layoutMain.setOnClickListener(new SimCardClickListener(this, position));
  }

  // Creates the view holder for a row.
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView viewGroup) {
    return new SimCardViewHolder(inflater.inflate(R.layout.item_recyclerview, viewGroup, false));
  }

  public final class SimCardViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout layoutMain;
    public final ImageView logoView;
    public final TextView nameView;

    public SimCardViewHolder(View itemView) {
      super(itemView);
      layoutMain = itemView.findViewById(R.id.layoutMain);
      logoView = itemView.findViewById(R.id.imgLogo);
      nameView = itemView.findViewById(R.id.textViewName);
    }
  }
}
