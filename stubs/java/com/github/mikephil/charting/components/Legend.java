// Stand-in for MPAndroidChart's Legend. mShape is the LegendForm coded as an int (its ordinal plus one).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public int mShape;
}
