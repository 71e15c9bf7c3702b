/*
 * Shows one row per bank name, each with its icon, and wires every row to open the balance screen
 * for that bank. The adapter holds four parallel arrays read by position. Its view holder caches
 * the two child views. Binding fills those views, encodes the icon into bytes and hands them to a
 * BankItemClickListener, which on click writes the numbers to shared state and stores the launched
 * intent back in bankIntent.
 */
package app.bankbalance;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import java.io.ByteArrayOutputStream;

/**
 * Reads parallel arrays by a single position. getItemCount uses bankNames only, so bankIcons,
 * balanceEnquiryNumbers and customerCareNumbers must be at least as long.
 */
public final class BankListAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final String[] balanceEnquiryNumbers;
    public final Integer[] bankIcons;
    /**
     * Not set in this class; it holds the intent from the most recent row click and is replaced on
     * each click.
     */
    public Intent bankIntent;
    public final String[] bankNames;
    public final String[] customerCareNumbers;
    public LayoutInflater layoutInflater;

    public BankListAdapter(Activity activity, String[] bankNames, Integer[] bankIcons, String[] balanceEnquiryNumbers, String[] customerCareNumbers) {
        this.activity = activity;
        this.bankNames = bankNames;
        this.bankIcons = bankIcons;
        this.balanceEnquiryNumbers = balanceEnquiryNumbers;
        this.customerCareNumbers = customerCareNumbers;
        // Built once from the activity and reused for every row that is inflated.
        this.layoutInflater = LayoutInflater.from(activity);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        // Passing false lets RecyclerView attach the row itself, while the parent still supplies
        // layout parameters.
        return new BankViewHolder(this.layoutInflater.inflate(R.layout.item_bank_list, parent, false));
    }

    @Override
    public final int getItemCount() {
        return this.bankNames.length;
    }

    public final class BankViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView nameView;

        public BankViewHolder(View v) {
            super(v);
            this.iconView = (ImageView) v.findViewById(R.id.imageView1);
            this.nameView = (TextView) v.findViewById(R.id.textView1);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BankViewHolder holder = (BankViewHolder) viewHolder;
        holder.nameView.setText(this.bankNames[position]);
        // The Integer is unboxed here, so a null slot in bankIcons throws NullPointerException.
        holder.iconView.setImageResource(this.bankIcons[position].intValue());

        // the icon is passed on to the next screen as PNG bytes
        Bitmap icon = BitmapFactory.decodeResource(this.activity.getResources(), this.bankIcons[position].intValue());
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect, and this decode and encode runs
        // again on every bind, including rebinds of a recycled row.
        icon.compress(Bitmap.CompressFormat.PNG, 100, stream);
        final byte[] iconBytes = stream.toByteArray();

        holder.itemView.setOnClickListener(new BankItemClickListener(this, position, iconBytes));
    }
}
