// Stand-in for MPAndroidChart's x axis: e = text colour, o = draw grid lines, B = avoid clipping the first and last
// labels, a = enabled.
package com.github.mikephil.charting.components;

public class XAxis {
    public int mTextColor;
    public boolean mDrawGridLines;
    public boolean mAvoidFirstLastClipping;
    public boolean mEnabled;
}
