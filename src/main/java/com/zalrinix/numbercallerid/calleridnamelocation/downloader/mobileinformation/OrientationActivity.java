/*
 * Shows live readings from the device's orientation sensor as three numbers and as three scrolling
 * lines on a line chart. onCreate builds the chart with an empty data container, looks up the text
 * views and starts a background thread running OrientationReader with this activity. onResume
 * registers the activity as listener for the default orientation sensor and onPause unregisters
 * it, so readings arrive only while the screen is in the foreground. Each reading updates the text
 * views, and a chart point is added only when the public shouldAddData flag is true; the flag is
 * cleared after every added point.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.mobileinformation;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.ads.MobileAds;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import helpers.AdContainerLoader;
import helpers.InitializationListener;
import helpers.OrientationReader;

import java.util.Locale;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

public class OrientationActivity extends AppCompatActivity implements SensorEventListener {

    public SensorManager sensorManager;
    public static final int ZERO_VALUE=0;
    public TextView xValueText,yValueText,zValueText;
    public LineChart chart;
    /**
     * Gate for chart updates: onSensorChanged appends a point only while this is true and then
     * resets it to false. Inside this class only the initializer sets it to true, so any later
     * points depend on code outside the class setting it back.
     */
    public boolean shouldAddData=true;
    /**
     * Interrupted in onPause; it is started only once, in onCreate.
     */
    public Thread sensorThread;
    public ImageView backButton;
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orientation);
        // The ad SDK is initialised and the ad container is looked up only when a network is available.
        if (App.isNetworkAvailable(this)) {
            MobileAds.initialize(this, new InitializationListener());
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.post(new AdContainerLoader(this));
        }
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        chart=findViewById(R.id.orientation_chart);
        backButton=findViewById(R.id.back);

        // The chart is display-only: touch and drag are off, so the view is moved only by
        // moveViewToX in onSensorChanged.
        chart.getDescription().mEnabled=true;
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setPinchZoom(false);
        chart.setBackgroundColor(getResources().getColor(R.color.bg));
        chart.getDescription().text="Orientation Data";
        chart.getDescription().mTextColor=getResources().getColor(R.color.empty);
        // Starts with no data sets; the X, Y and Z sets are created lazily on the first reading
        // that reaches the chart.
        LineData data=new LineData();
        data.setValueTextColor(getResources().getColor(R.color.border));
        chart.setData(data);

        chart.setData(data);

        com.github.mikephil.charting.components.Legend l=chart.getLegend();
        l.mShape=5;
        l.mTextColor=-1;
        l.mEnabled=true;

        com.github.mikephil.charting.components.XAxis xl=chart.getXAxis();
        xl.mTextColor=-1;
        xl.mDrawGridLines=true;
        xl.mAvoidFirstLastClipping=true;
        xl.mEnabled=true;

        com.github.mikephil.charting.components.YAxis leftAxis=chart.getAxisLeft();
        leftAxis.mTextColor=-1;
        leftAxis.mDrawGridLines=false;
        // The upper limit of 1000 pairs with the +500 offset applied to every plotted value, which
        // keeps readings within about ±500 of the middle of the axis.
        leftAxis.setAxisMaximum(1000);
        leftAxis.setAxisMinimum();
        leftAxis.mDrawGridLines=true;

        com.github.mikephil.charting.components.YAxis rightAxis=chart.getAxisRight();
        // Only the left axis is shown, and every data set is bound to it through
        // AxisDependency.LEFT.
        rightAxis.mEnabled=false;

        chart.getXAxis().mDrawGridLines=true;
        chart.setDrawBorders(true);
        chart.setBorderColor(getResources().getColor(R.color.border));

        xValueText=findViewById(R.id.xOrientationValueText);
        yValueText=findViewById(R.id.yOrientationValueText);
        zValueText=findViewById(R.id.zOrientationValueText);

        if(sensorThread!=null)
            sensorThread.interrupt();
        // The reader receives this activity, so it can reach the public fields such as
        // shouldAddData.
        sensorThread=new Thread(new OrientationReader(this));
        sensorThread.start();

        // The on-screen back button takes the same path as the system back key, which simply
        // finishes the activity.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });


    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        float xValue,yValue,zValue;
        xValue=sensorEvent.values[0];
        yValue=sensorEvent.values[1];
        zValue=sensorEvent.values[2];

        // Locale.US keeps a dot as the decimal separator on every device locale, and "%.1f" rounds
        // to one decimal, e.g. 12.345 is shown as "12.3".
        xValueText.setText(String.format(Locale.US, "%.1f", xValue));
        yValueText.setText(String.format(Locale.US, "%.1f", yValue));
        zValueText.setText(String.format(Locale.US, "%.1f", zValue));

        // Text views update on every event, but the chart grows by one point per sample only when
        // the flag allows it.
        if(shouldAddData) {
            com.github.mikephil.charting.components.YAxis.AxisDependency left = com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT;
            LineData data = chart.getData();

            if (data != null) {
                // Indices 0, 1 and 2 are X, Y and Z because the sets are added in that order
                // below; any set that is missing comes back as null and is created.
                ILineDataSet xSet = data.getDataSetByIndex(0);
                ILineDataSet ySet = data.getDataSetByIndex(1);
                ILineDataSet zSet = data.getDataSetByIndex(2);

                // Each set is styled as a plain line with no circles, values or highlighting,
                // since it is redrawn with every new point.
                if (xSet == null) {
                    xSet = new com.github.mikephil.charting.data.LineDataSet("X Orientation");
                    ((com.github.mikephil.charting.data.LineDataSet) xSet).mAxisDependency= left;

                    ((com.github.mikephil.charting.data.LineDataSet) xSet).setLineWidth();
                    ((com.github.mikephil.charting.data.LineDataSet) xSet).setColor(getResources().getColor(R.color.X));
                    ((com.github.mikephil.charting.data.LineDataSet) xSet).mHighlightEnabled=false;
                    ((com.github.mikephil.charting.data.LineDataSet) xSet).mDrawValues=false;
                    ((com.github.mikephil.charting.data.LineDataSet) xSet).mDrawCircles=false;
                    ((com.github.mikephil.charting.data.LineDataSet) xSet).mMode = 4;
                    ((com.github.mikephil.charting.data.LineDataSet) xSet).setCubicIntensity();

                    data.addDataSet(xSet);
                }

                if (ySet == null) {
                    ySet = new com.github.mikephil.charting.data.LineDataSet("Y Orientation");
                    ((com.github.mikephil.charting.data.LineDataSet) ySet).mAxisDependency=(left);
                    ((com.github.mikephil.charting.data.LineDataSet) ySet).setLineWidth();
                    ((com.github.mikephil.charting.data.LineDataSet) ySet).setColor(getResources().getColor(R.color.Y));
                    ((com.github.mikephil.charting.data.LineDataSet) ySet).mHighlightEnabled=false;
                    ((com.github.mikephil.charting.data.LineDataSet) ySet).mDrawValues=false;
                    ((com.github.mikephil.charting.data.LineDataSet) ySet).mDrawCircles=false;
                    ((com.github.mikephil.charting.data.LineDataSet) ySet).mMode = 3;
                    ((com.github.mikephil.charting.data.LineDataSet) ySet).setCubicIntensity();

                    data.addDataSet(ySet);
                }

                if (zSet == null) {
                    zSet = new com.github.mikephil.charting.data.LineDataSet("Z Orientation");
                    ((com.github.mikephil.charting.data.LineDataSet) zSet).mAxisDependency=(left);
                    ((com.github.mikephil.charting.data.LineDataSet) zSet).setLineWidth();
                    ((com.github.mikephil.charting.data.LineDataSet) zSet).setColor(getResources().getColor(R.color.Z));
                    ((com.github.mikephil.charting.data.LineDataSet) zSet).mHighlightEnabled=false;
                    ((com.github.mikephil.charting.data.LineDataSet) zSet).mDrawValues=false;
                    ((com.github.mikephil.charting.data.LineDataSet) zSet).mDrawCircles=false;
                    ((com.github.mikephil.charting.data.LineDataSet) zSet).mMode = 3;
                    ((com.github.mikephil.charting.data.LineDataSet) zSet).setCubicIntensity();
                    
                    data.addDataSet(zSet);
                }


                // The x position is the set's current entry count, so points are numbered 0, 1, 2
                // and so on. The y value is shifted by 500, e.g. a reading of -30.2 is plotted at
                // 469.8.
                data.addEntry(new Entry(xSet.getEntryCount(), xValue + 500), 0);
                data.addEntry(new Entry(ySet.getEntryCount(), yValue + 500), 1);
                data.addEntry(new Entry(zSet.getEntryCount(), zValue + 500), 2);
                // The data object and then the chart are told about the change, so the chart
                // recomputes its bounds before it is redrawn.
                data.notifyDataChanged();


                chart.notifyDataSetChanged();
                // Shows at most 150 x-units at a time, and moveViewToX then scrolls toward the
                // newest end so the latest points stay in view.
                chart.setVisibleXRangeMaximum(150);
                chart.moveViewToX(data.getEntryCount());
            }
            // Cleared even when the chart has no data, so at most one point is added each time the
            // flag is raised.
            shouldAddData =false;
        }

    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public final void onBackPressed() {
       finish();
    }

    @Override
    public final void onDestroy() {
        // The ad view may be null if no network was available or the ad was never loaded, so each
        // lifecycle call on it is guarded.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
        // Unregistering here matches the registration in onResume, so no events reach a paused
        // activity.
        if(sensorThread!=null)
            sensorThread.interrupt();
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        // The orientation sensor type may be absent on a device; in that case only a toast is
        // shown, no listener is registered and the values and chart stay unchanged.
        Sensor tempSensor=sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        if(tempSensor!=null)
            sensorManager.registerListener(this,tempSensor,SensorManager.SENSOR_DELAY_NORMAL);
        else{
            Toast.makeText(this, "No Orientation Sensor Found!", Toast.LENGTH_LONG).show();
        }
    }

}
