// Stand-in for MPAndroidChart's YAxis. setAxisMaximum(float) and setAxisMinimum() (the minimum's constant, 0, folded
// in) are style only.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /** Which y axis a data set is plotted against. */
    public enum AxisDependency { LEFT, RIGHT }

    public void setAxisMaximum(float maximum) {
    }

    public void setAxisMinimum() {
    }
}
