/*
 * Draws a half-circle speed dial with a needle. Callers set value and endValue through setValue
 * and setEndValue, which both invalidate the view so draw runs again. draw first maps value
 * through a piecewise scale onto dial positions 0 to 50, matching the uneven labels 0 to 5 and
 * then 10 to 50. It then turns that position into a needle angle measured against endValue.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.speedtest;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

public class SpeedGauge extends View {

    /**
     * tickPaint draws the tick lines and the labels; needlePaint draws the needle line and the
     * filled arrow head.
     */
    public Paint tickPaint, needlePaint;

    public int sizeOfText;
    public double value = 0.0;
    /**
     * The dial position shown at the right end of the arc. The labels are fixed to 50 steps, so
     * the needle lines up with them only while this stays 50.
     */
    public double endValue = 50.0;

    public SpeedGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public SpeedGauge(Context context) {
        super(context);
        initPaints();
    }

    /**
     * Both constructors call this, so the paints exist before the first draw.
     */
    public final void initPaints() {
        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setColor(getResources().getColor(R.color.white));
        tickPaint.setStrokeWidth(10);
        tickPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.textsize));
        needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        needlePaint.setColor(getResources().getColor(R.color.white));
        needlePaint.setStrokeWidth(8);
        needlePaint.setStyle(Paint.Style.FILL);
    }

    public int getSizeoftext() {
        return sizeOfText;
    }

    public void setSizeoftext(int sizeoftext) {
        this.sizeOfText = sizeoftext;
    }

    /**
     * In EXACTLY or AT_MOST mode the height is half the width plus 50, e.g. width 600 gives
     * 600x350. Otherwise the size is 500x300.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mWidth, mHeight;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (widthMode == View.MeasureSpec.EXACTLY || widthMode == View.MeasureSpec.AT_MOST) {
            //Fill the width , and change height respectively
            mWidth=widthSize;
            mHeight=widthSize/2;

        }else{
            mWidth=500;
            setMeasuredDimension(500, 250);
            mHeight=250;
        }
        mHeight += 50;
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);

        // Calculate the scaled value
        double scaledValue = 0.0;
        // Maps value onto the 0..50 dial positions. 4 gives 20 and 10 gives 30, where the labels
        // "4" and "10" sit. Each factor maps its upper bound onto its mark, e.g. 20 gives 35.
        // Values of 50 or more give 50, sending the needle to the right end.
        if (value <= 5) {
            // For example, 3 gives 15, where the "3" label sits.
            scaledValue = (float) value * 5;
        } else if (value <= 10) {
            // For example, 7 gives 21, just past the "4" label at 20.
            scaledValue = (float) value * 3;
        } else if (value <= 12) {
            scaledValue = (float) value * (31F / 12);
        } else if (value <= 14) {
            scaledValue = (float) value * (16F / 7);
        } else if (value <= 16) {
            scaledValue = (float) value * (33F / 16);
        } else if (value <= 18) {
            scaledValue = (float) value * (17F / 9);
        } else if (value <= 20) {
            scaledValue = (float) value * (35F / 20);
        } else if (value <= 22) {
            scaledValue = (float) value * (18F / 11);
        } else if (value <= 24) {
            scaledValue = (float) value * (37F / 24);
        } else if (value <= 26) {
            scaledValue = (float) value * (19F / 13);
        } else if (value <= 28) {
            scaledValue = (float) value * (39F / 28);
        } else if (value <= 30) {
            // For example, 30 gives 40, where the "30" label sits.
            scaledValue = (float) value * (20F / 15);
        } else if (value <= 32) {
            scaledValue = (float) value * (41F / 32);
        } else if (value <= 34) {
            scaledValue = (float) value * (21F / 17);
        } else if (value <= 36) {
            scaledValue = (float) value * (43F / 36);
        } else if (value <= 38) {
            scaledValue = (float) value * (22F / 19);
        } else if (value <= 40) {
            scaledValue = (float) value * (45F / 40);
        } else if (value <= 42) {
            scaledValue = (float) value * (23F / 21);
        } else if (value <= 44) {
            scaledValue = (float) value * (47F / 44);
        } else if (value <= 46) {
            scaledValue = (float) value * (24F / 23);
        } else if (value <= 48) {
            scaledValue = (float) value * (49F / 48);
        }else if (value >= 50) {
            scaledValue = 50.0f;
        } else {
            // Only values above 48 and below 50 reach this branch; they pass through unchanged,
            // e.g. 49 gives 49.
            scaledValue = (float) value * 1;
        }



        // Centre of the arc: halfway across and 20 px above the bottom edge. All y values below
        // are y0 minus a sine, because canvas y grows downward.
        int x0 = getWidth() / 2;
        int y0 = getHeight() - 20;

        // Tick marks along the half circle; every fifth one is longer and
        // labelled, from 50 on the right down to 0 on the left.
        int totalAngle = 50;
        // Integer division before the float conversion, so the arc spans the full width; e.g.
        // width 601 gives radius 300.
        float radius = getWidth() / 2;


        // Short ticks run from radius-10 and long ticks from radius-20 out to radius; labels and
        // the needle end sit at radius-50.
        float inrad = radius - 10;
        float outrad2 = radius - 20;
        float txtrad = radius - 50;
        float theta;
        float xi, yi, xo, yo, xt, yt;
        int labelMax = 50;

        int labelMax2 = 5;
        int countFor5 = 5;
        int count = 0;
        float angle = 0.06283186F; // this is PI/50

        for (int i = 0; i <= totalAngle; i++) {
            theta = i * angle;
            xi = (float) Math.cos(theta) * inrad;
            yi = (float) Math.sin(theta) * inrad;
            xo = (float) Math.cos(theta) * radius;
            yo = (float) Math.sin(theta) * radius;
            // count is 0 only at i=0 and reaches 5 again every fifth step, so long ticks fall at i
            // = 0, 5, …, 50, eleven in all.
            if (count == countFor5 || count == 0) {

                canvas.drawLine((float) Math.cos(theta) * outrad2 + x0, y0 - (float) Math.sin(theta) * outrad2, xo + x0,
                        y0 - yo, tickPaint);
                // Labels 50 to 10 go at i = 0 to 20; once labelMax drops to 0, labels 5 down to 0
                // go at i = 25 to 50.
                if (labelMax >= 10) {
                    // Each label moves left by (50 - i) * 0.4 px, from 0 at the right end to 20 px
                    // at the left end, and 10 px down.
                    canvas.drawText("" + labelMax, (xt = (float) Math.cos(theta) * txtrad + x0) - (totalAngle - i) * 0.4F, y0 - (yt = (float) Math.sin(theta) * txtrad) + 10, tickPaint);
                    labelMax = labelMax - 10;
                } else {
                    canvas.drawText("" + labelMax2, (xt = (float) Math.cos(theta) * txtrad + x0) - (totalAngle - i) * 0.4F, y0 - (yt = (float) Math.sin(theta) * txtrad) + 10, tickPaint);
                    labelMax2 = labelMax2 - 1;
                }
                count = 0;
            } else {

                canvas.drawLine(xi + x0, y0 - yi, xo + x0,
                        y0 - yo, tickPaint);

            }
            count++;
        }
        // Position 0 gives PI (left) and endValue gives 0 (right); e.g. 25 with endValue 50 gives
        // PI/2, straight up.
        double toRads = (float) (scaledValue / endValue) * Math.PI;
        toRads = Math.PI - toRads;

        // The needle
        float needleCy = getHeight() - 20;

        // End point of the needle line
        float endx = getWidth() / 2 + txtrad
                * (float) Math.cos(toRads);
        float endy = getHeight() - 20 - txtrad
                * (float) Math.sin(toRads);
        // The needle line starts 20 px left of the centre and ends at the label radius.
        canvas.drawLine(x0 - 20,
                needleCy, endx, endy, needlePaint);
        double theta1 = toRads + 0.05235987755982988D;
        double theta2 = toRads - 0.05235987755982988D;
        Path path = new Path();
        path.reset();
        // Arrow head: two points 3 degrees either side of the needle,
        // joined to a tip further out on the needle's direction


        xt = (float) Math.cos(theta1) * txtrad + x0;
        yt = (float) Math.sin(theta1) * txtrad;
        float startX = xt, startY = y0 - yt;
        path.moveTo(startX, startY);
        xt = (float) Math.cos(theta2) * txtrad + x0;
        yt = (float) Math.sin(theta2) * txtrad;
        path.lineTo(xt, y0 - yt);
        // The tip sits at radius-20, 30 px beyond the base of the head at radius-50.
        xt = (float) Math.cos(toRads) * outrad2 + x0;
        yt = (float) Math.sin(toRads) * outrad2;
        path.lineTo(xt, y0 - yt);
        path.lineTo(startX, startY);
        canvas.drawPath(path, needlePaint);


    }

    public void setValue(double speed) {

        this.value = speed;
        // invalidate only schedules a redraw, and it must be called on the UI thread.
        invalidate();

    }

    public void setEndValue(double maximumSpeed) {

        // Only the needle angle uses endValue; the value mapping and the labels stay fixed at 50.
        this.endValue = maximumSpeed;
        invalidate();

    }

}
