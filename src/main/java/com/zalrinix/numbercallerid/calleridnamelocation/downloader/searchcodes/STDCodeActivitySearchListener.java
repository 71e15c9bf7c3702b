/*
 * Narrows an STDCodeAdapter as SearchView text changes. Each change refills filteredCodes with the
 * allCodes items whose names contain the query, ignoring case, then notifies the adapter.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.searchcodes;

import androidx.appcompat.widget.SearchView;

import java.util.Iterator;
import java.util.Locale;

import codes.CodeItem;
import codes.STDCodeAdapter;

public final class STDCodeActivitySearchListener implements SearchView.OnQueryTextListener {
    public final STDCodeAdapter adapter;

    public STDCodeActivitySearchListener(STDCodeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onQueryTextSubmit() {
    }

    @Override
    public final void onQueryTextChange(String str) {
        // Lowering the query and the names with the same default locale makes "del" match "Delhi".
        String query = str.toLowerCase(Locale.getDefault());
        // Clearing first keeps results from accumulating between changes.
        adapter.filteredCodes.clear();
        // With an empty query, every item in allCodes is shown again.
        if (query.length() == 0) {
            adapter.filteredCodes.addAll(adapter.allCodes);
        } else {
            Iterator it = adapter.allCodes.iterator();
            while (it.hasNext()) {
                CodeItem item = (CodeItem) it.next();
                if (item.name.toLowerCase(Locale.getDefault()).contains(query)) {
                    adapter.filteredCodes.add(item);
                }
            }
        }
        // Refreshes the RecyclerView from the new filteredCodes contents.
        adapter.notifyDataSetChanged();
    }
}
