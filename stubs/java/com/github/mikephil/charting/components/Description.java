// Stand-in for MPAndroidChart's chart Description: its text, beside the enabled flag and text colour.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    public String text;
}
