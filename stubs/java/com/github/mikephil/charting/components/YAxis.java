// Stand-in for MPAndroidChart's y axis: e = text colour, o = draw grid lines, a = enabled; e(float) (the axis
// maximum) and f() (the minimum) are style only.
package com.github.mikephil.charting.components;

public class YAxis {
    /** Which y axis a data set is plotted against. */
    public enum AxisDependency { LEFT, RIGHT }

    public int mTextColor;
    public boolean mDrawGridLines;
    public boolean mEnabled;

    public void setAxisMaximum(float maximum) {
    }

    public void setAxisMinimum() {
    }
}
