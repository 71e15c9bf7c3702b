// Stand-in for MPAndroidChart's LineDataSet: a labelled list of entries. mMode is the LineDataSet.Mode coded as an
// int (its ordinal plus one); the style fields and setters are kept only. setLineWidth() and setCubicIntensity() have
// their constants folded in.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    public final String mLabel;
    public final List<Entry> mEntries = new ArrayList<>();
    public YAxis.AxisDependency mAxisDependency;
    public boolean mHighlightEnabled;
    public boolean mDrawValues;
    public boolean mDrawCircles;
    public int mMode;

    public LineDataSet(String label) {
        this.mLabel = label;
    }

    public void setLineWidth() {
    }

    public void setColor(int color) {
    }

    public void setCubicIntensity() {
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }
}
