// Stand-in for MPAndroidChart's line data set: a labelled list of entries. d = axis; the other fields and the
// setters (d0(int) is the colour) are style only.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements com.github.mikephil.charting.interfaces.datasets.ILineDataSet {
    public final String mLabel;
    public final List<Entry> mEntries = new ArrayList<>();
    public com.github.mikephil.charting.components.YAxis.AxisDependency mAxisDependency;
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
