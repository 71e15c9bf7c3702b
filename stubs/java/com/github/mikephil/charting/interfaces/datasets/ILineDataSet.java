// Stand-in for MPAndroidChart's ILineDataSet.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
    /** The number of entries in the set. */
    int getEntryCount();
}
