// Stand-in for MPAndroidChart's LineData: the chart's data sets, in the order they were added.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    public final List<ILineDataSet> mDataSets = new ArrayList<>();

    public LineData() {
    }

    public void setValueTextColor(int color) {
    }

    /** The data set at the index, or null when there is none. */
    public ILineDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    public void addDataSet(ILineDataSet set) {
        mDataSets.add(set);
    }

    /** Adds the entry to the data set at the index; nothing happens when there is none. */
    public void addEntry(Entry entry, int index) {
        ILineDataSet set = getDataSetByIndex(index);
        if (set instanceof LineDataSet) {
            ((LineDataSet) set).mEntries.add(entry);
        }
    }

    /** The data changed; nothing is cached here. */
    public void notifyDataChanged() {
    }

    /** The number of entries over all data sets. */
    public int getEntryCount() {
        int count = 0;
        for (ILineDataSet set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }
}
