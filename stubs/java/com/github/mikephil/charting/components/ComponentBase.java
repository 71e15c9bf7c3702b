// Stand-in for MPAndroidChart's ComponentBase: the state shared by the description, the legend and the axes.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    public boolean mEnabled;
    public int mTextColor;
}
