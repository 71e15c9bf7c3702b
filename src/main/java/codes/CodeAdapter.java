/*
 * Shows dialling-code rows in a RecyclerView: each row is inflated from item_code_list and filled
 * by position from filteredCodes with one entry's name and code. The count and the binding both
 * read filteredCodes, so a change to that list changes what the rows show.
 */
package codes;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists code rows, name and code. allCodes is the full list and filteredCodes the rows shown; the
 * search listener refills filteredCodes from allCodes, so the two are separate lists.
 */
public class CodeAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final List<CodeItem> allCodes;
    public final List<CodeItem> filteredCodes;
    public final LayoutInflater layoutInflater;

    public CodeAdapter(Activity activity, ArrayList<CodeItem> codes) {
        this.activity = activity;
        // Both lists are copies of the caller's list, so later changes to that list do not reach
        // the adapter.
        this.allCodes = new ArrayList<>(codes);
        this.filteredCodes = new ArrayList<>(codes);
        this.layoutInflater = LayoutInflater.from(activity);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        // Passing false lets the parent give layout params while RecyclerView attaches the view
        // itself.
        return new CodeViewHolder(layoutInflater.inflate(R.layout.item_code_list, parent, false));
    }

    @Override
    public final int getItemCount() {
        return filteredCodes.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CodeViewHolder holder = (CodeViewHolder) viewHolder;
        CodeItem item = filteredCodes.get(position);
        holder.nameView.setText(item.name);
        holder.codeView.setText(item.code);
    }

    public static final class CodeViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView codeView;

        public CodeViewHolder(View v) {
            super(v);
            // Looked up once per holder, so binding only sets text.
            this.nameView = (TextView) v.findViewById(R.id.txt_code_name);
            this.codeView = (TextView) v.findViewById(R.id.txt_code_value);
        }
    }
}
