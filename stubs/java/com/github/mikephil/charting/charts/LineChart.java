// Stand-in for MPAndroidChart's line chart: a View that keeps its data, description, legend and axes as readable
// state. It draws no lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {
    /** The chart's description: a = enabled, e = text colour, f = text. */
    public static class Description {
        public boolean mEnabled;
        public int mTextColor;
        public String text;
    }

    private final Description description = new Description();
    private final com.github.mikephil.charting.components.Legend legend = new com.github.mikephil.charting.components.Legend();
    private final com.github.mikephil.charting.components.XAxis xAxis = new com.github.mikephil.charting.components.XAxis();
    private final com.github.mikephil.charting.components.YAxis axisLeft = new com.github.mikephil.charting.components.YAxis();
    private final com.github.mikephil.charting.components.YAxis axisRight = new com.github.mikephil.charting.components.YAxis();
    private com.github.mikephil.charting.data.LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public com.github.mikephil.charting.components.Legend getLegend() {
        return legend;
    }

    public com.github.mikephil.charting.components.XAxis getXAxis() {
        return xAxis;
    }

    public com.github.mikephil.charting.components.YAxis getAxisLeft() {
        return axisLeft;
    }

    public com.github.mikephil.charting.components.YAxis getAxisRight() {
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

    public void setData(com.github.mikephil.charting.data.LineData data) {
        this.data = data;
        invalidate();
    }

    public com.github.mikephil.charting.data.LineData getData() {
        return data;
    }

    /** The data changed: redraw. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setVisibleXRangeMaximum(float range) {
    }

    /** Moves the view to the given x value: redraw. */
    public void moveViewToX(float x) {
        invalidate();
    }
}
