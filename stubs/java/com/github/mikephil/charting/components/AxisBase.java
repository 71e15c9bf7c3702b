// Stand-in for MPAndroidChart's AxisBase: the state shared by the x and y axes.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    public boolean mDrawGridLines;
}
