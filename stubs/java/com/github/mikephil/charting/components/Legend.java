// Stand-in for MPAndroidChart's chart legend: k = form, e = text colour, a = enabled.
package com.github.mikephil.charting.components;

public class Legend {
    public int mShape;
    public int mTextColor;
    public boolean mEnabled;
}
