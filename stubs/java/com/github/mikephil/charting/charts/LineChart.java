// Stand-in for MPAndroidChart's line chart: a View that keeps its data, description, legend and axes as readable
// state. It draws no lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {
    /** The chart's description: a = enabled, e = text colour, f = text. */
    public static class Description {
        public boolean a;
        public int e;
        public String f;
    }

    private final Description description = new Description();
    private final v3.e_2 legend = new v3.e_2();
    private final v3.h_2 xAxis = new v3.h_2();
    private final v3.i_2 axisLeft = new v3.i_2();
    private final v3.i_2 axisRight = new v3.i_2();
    private w3.g_2 data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public v3.e_2 getLegend() {
        return legend;
    }

    public v3.h_2 getXAxis() {
        return xAxis;
    }

    public v3.i_2 getAxisLeft() {
        return axisLeft;
    }

    public v3.i_2 getAxisRight() {
        return axisRight;
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void setBorderColor(int color) {
    }

    public void setData(w3.g_2 data) {
        this.data = data;
        invalidate();
    }

    public w3.g_2 getData() {
        return data;
    }

    /** The data changed: redraw. */
    public void g() {
        invalidate();
    }

    public void setVisibleXRangeMaximum(float range) {
    }

    /** Moves the view to the given x value: redraw. */
    public void l(float x) {
        invalidate();
    }
}
