package com.zalrinix.numbercallerid.calleridnamelocation.downloader.mobileinformation;

import a4.e_2;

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

import w3.f_2;
import w3.g_2;

public class OrientationActivity extends AppCompatActivity implements SensorEventListener {

    public SensorManager sensorManager;
    public static final int ZERO_VALUE=0;
    public TextView xValueText,yValueText,zValueText;
    public LineChart chart;
    public boolean shouldAddData=true;
    public Thread sensorThread;
    public ImageView backButton;
    public AdView lifecycleHelper;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orientation);
        // The ad SDK is initialised and the ad container is looked up only when a network is available.
        boolean showAds = App.isNetworkAvailable(this);
        if (showAds) {
            MobileAds.initialize(this, new InitializationListener());
            adContainer = findViewById(R.id.ad_view_container);
            // Posting defers loading to a later pass of the UI loop, after the container has been
            // laid out.
            adContainer.post(new AdContainerLoader(this));
        }
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        chart=findViewById(R.id.orientation_chart);
        backButton=findViewById(R.id.back);

        chart.getDescription().a=true;
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setPinchZoom(false);
        chart.setBackgroundColor(getResources().getColor(R.color.bg));
        chart.getDescription().f="Orientation Data";
        chart.getDescription().e=getResources().getColor(R.color.empty);
        g_2 data=new g_2();
        data.k(getResources().getColor(R.color.border));
        chart.setData(data);

        chart.setData(data);

        v3.e_2 l=chart.getLegend();
        l.k=5;
        l.e=-1;
        l.a=true;

        v3.h_2 xl=chart.getXAxis();
        xl.e=-1;
        xl.o=true;
        xl.B=true;
        xl.a=true;

        v3.i_2 leftAxis=chart.getAxisLeft();
        leftAxis.e=-1;
        leftAxis.o=false;
        leftAxis.e(1000);
        leftAxis.f();
        leftAxis.o=true;

        v3.i_2 rightAxis=chart.getAxisRight();
        rightAxis.a=false;

        chart.getXAxis().o=true;
        chart.setDrawBorders(true);
        chart.setBorderColor(getResources().getColor(R.color.border));

        xValueText=findViewById(R.id.xOrientationValueText);
        yValueText=findViewById(R.id.yOrientationValueText);
        zValueText=findViewById(R.id.zOrientationValueText);

        if(sensorThread!=null)
            sensorThread.interrupt();
        sensorThread=new Thread(new OrientationReader(this));
        sensorThread.start();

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
        // For the orientation sensor these three values are azimuth, pitch and roll in degrees.
        xValue=sensorEvent.values[0];
        yValue=sensorEvent.values[1];
        zValue=sensorEvent.values[2];

        // Locale.US keeps the decimal separator a period whatever the device locale.
        xValueText.setText(String.format(Locale.US, "%.1f", xValue));
        yValueText.setText(String.format(Locale.US, "%.1f", yValue));
        zValueText.setText(String.format(Locale.US, "%.1f", zValue));

        // A point is appended only while this flag is set, and it is cleared after each use, so
        // the text updates on every event but the chart gets at most one point per time the flag
        // is set.
        if(shouldAddData) {
            v3.i_2.a_2 left = v3.i_2.a_2.LEFT;
            g_2 data = chart.getData();

            if (data != null) {
                e_2 xSet = data.e(0);
                e_2 ySet = data.e(1);
                e_2 zSet = data.e(2);

                // The sets are created on the first plotted reading and must be added in X, Y, Z
                // order, because the appends below address them by the indices 0, 1 and 2.
                if (xSet == null) {
                    xSet = new w3.h_2("X Orientation");
                    ((w3.h_2) xSet).d= left;

                    ((w3.h_2) xSet).h0();
                    ((w3.h_2) xSet).d0(getResources().getColor(R.color.X));
                    ((w3.h_2) xSet).e=false;
                    ((w3.h_2) xSet).j=false;
                    ((w3.h_2) xSet).E=false;
                    ((w3.h_2) xSet).y = 4;
                    ((w3.h_2) xSet).i0();

                    data.a(xSet);
                }

                if (ySet == null) {
                    ySet = new w3.h_2("Y Orientation");
                    ((w3.h_2) ySet).d=(left);
                    ((w3.h_2) ySet).h0();
                    ((w3.h_2) ySet).d0(getResources().getColor(R.color.Y));
                    ((w3.h_2) ySet).e=false;
                    ((w3.h_2) ySet).j=false;
                    ((w3.h_2) ySet).E=false;
                    ((w3.h_2) ySet).y = 3;
                    ((w3.h_2) ySet).i0();

                    data.a(ySet);
                }

                if (zSet == null) {
                    zSet = new w3.h_2("Z Orientation");
                    ((w3.h_2) zSet).d=(left);
                    ((w3.h_2) zSet).h0();
                    ((w3.h_2) zSet).d0(getResources().getColor(R.color.Z));
                    ((w3.h_2) zSet).e=false;
                    ((w3.h_2) zSet).j=false;
                    ((w3.h_2) zSet).E=false;
                    ((w3.h_2) zSet).y = 3;
                    ((w3.h_2) zSet).i0();
                    
                    data.a(zSet);
                }


                // Each angle is shifted up by 500 before plotting, so a pitch of -30 plots at 470
                // and even -180 stays positive at 320.
                data.b(new f_2(xSet.T(), xValue + 500), 0);
                data.b(new f_2(ySet.T(), yValue + 500), 1);
                data.b(new f_2(zSet.T(), zValue + 500), 2);
                data.c();


                chart.g();
                // Keeps at most 150 points in view, so the chart scrolls rather than compressing
                // the history.
                chart.setVisibleXRangeMaximum(150);
                chart.l(data.g());
            }
            shouldAddData =false;
        }

    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public final void onBackPressed() {
       finish();
    }

    @Override
    public final void onDestroy() {
        // The helper is called only when present, here and in onPause and onResume.
        if (lifecycleHelper != null) {
            lifecycleHelper.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (lifecycleHelper != null) {
            lifecycleHelper.pause();
        }
        if(sensorThread!=null)
            sensorThread.interrupt();
        // Stops sensor callbacks while the screen is not in the foreground, and onResume registers
        // again.
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (lifecycleHelper != null) {
            lifecycleHelper.resume();
        }
        Sensor tempSensor=sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        // Without an orientation sensor nothing is registered, so the values and chart stay as
        // they are and only a toast is shown.
        if(tempSensor!=null)
            sensorManager.registerListener(this,tempSensor,SensorManager.SENSOR_DELAY_NORMAL);
        else{
            Toast.makeText(this, "No Orientation Sensor Found!", Toast.LENGTH_LONG).show();
        }
    }

}
