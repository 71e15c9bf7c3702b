/*
 * Shows live readings from nine device sensors on one screen and hosts a banner ad. onCreate binds
 * the layout's TextViews, builds one SensorEventListener and registers it for accelerometer,
 * gyroscope, light, proximity, gravity, magnetic field, orientation, linear acceleration and
 * pressure at the game rate. The listener picks which TextViews to update from the event's sensor
 * type. Ad setup only starts when App.isNetworkAvailable reports a connection, and pause, resume
 * and destroy are forwarded to adLifecycleController whenever it is non-null. The listener stays
 * registered from onCreate until onDestroy, so readings keep arriving while the activity is
 * paused.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import app.location.NoOpSensorCallback;
import app.location.SensorAdSetupTask;

public class SensorInformationActivity extends AppCompatActivity {
    public static final int SENSOR_INIT_FLAG;
    /**
     * This class never assigns it, so onPause, onResume and onDestroy each check it for null
     * before forwarding the lifecycle call.
     */
    public AdView adLifecycleController;
    /**
     * Only looked up when the network check passes, so it stays null when there is no connection.
     */
    public FrameLayout adViewContainer;
    /**
     * Set in onCreate and used again in onDestroy to unregister, so onDestroy relies on onCreate
     * having run.
     */
    public SensorManager sensorManager;
    /**
     * Each x/y/z TextView shows one component of its sensor's event values: x is values[0], y is
     * values[1], z is values[2].
     */
    public TextView xAccelerometerText;
    public TextView yAccelerometerText;
    public TextView zAccelerometerText;
    public TextView xGyroscopeText;
    public TextView yGyroscopeText;
    public TextView zGyroscopeText;
    public TextView xGravityText;
    public TextView yGravityText;
    public TextView zGravityText;
    public TextView xMagneticFieldText;
    public TextView yMagneticFieldText;
    public TextView zMagneticFieldText;
    public TextView xOrientationText;
    public TextView yOrientationText;
    public TextView zOrientationText;
    public TextView xLinearAccelerationText;
    public TextView yLinearAccelerationText;
    public TextView zLinearAccelerationText;
    /**
     * Proximity, light and pressure each have a single TextView, filled from values[0] only.
     */
    public TextView proximityText;
    public TextView lightSensorText;
    public TextView pressureText;
    /**
     * One listener is shared by all nine registrations; onDestroy passes it to unregisterListener,
     * which removes it from every sensor in one call.
     */
    public SensorEventListener sensorEventListener;

    static {
        SENSOR_INIT_FLAG = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensor_information);
        // Without a connection the whole ad branch is skipped, and the sensor screen still works
        // because everything below runs either way.
        if (App.isNetworkAvailable(SensorInformationActivity.this)) {
            // The SDK initialization is requested before the setup task is queued, so the task
            // always runs after initialization has started.
            MobileAds.initialize(SensorInformationActivity.this, new NoOpSensorCallback());

            adViewContainer = findViewById(R.id.ad_view_container);

            // View.post queues the task on the UI thread, so it runs after onCreate returns
            // instead of inside it.
            adViewContainer.post(new SensorAdSetupTask(SensorInformationActivity.this));
        }

        // The views must be bound before the listener is registered below, because every event
        // writes straight into these fields.
        xAccelerometerText = (TextView) findViewById(R.id.xValue);
        yAccelerometerText = (TextView) findViewById(R.id.yValue);
        zAccelerometerText = (TextView) findViewById(R.id.zValue);
        xGyroscopeText = (TextView) findViewById(R.id.xGyroscopeValue);
        yGyroscopeText = (TextView) findViewById(R.id.yGyroscopeValue);
        zGyroscopeText = (TextView) findViewById(R.id.zGyroscopeValue);
        xGravityText = (TextView) findViewById(R.id.xGravityValue);
        yGravityText = (TextView) findViewById(R.id.yGravityValue);
        zGravityText = (TextView) findViewById(R.id.zGravityValue);
        xMagneticFieldText = (TextView) findViewById(R.id.xMfValue);
        yMagneticFieldText = (TextView) findViewById(R.id.yMfValue);
        zMagneticFieldText = (TextView) findViewById(R.id.zMfValue);
        xOrientationText = (TextView) findViewById(R.id.xOValue);
        yOrientationText = (TextView) findViewById(R.id.yOValue);
        zOrientationText = (TextView) findViewById(R.id.zOValue);
        xLinearAccelerationText = (TextView) findViewById(R.id.xLaValue);
        yLinearAccelerationText = (TextView) findViewById(R.id.yLaValue);
        zLinearAccelerationText = (TextView) findViewById(R.id.zLaValue);
        proximityText = (TextView) findViewById(R.id.proximityText);
        lightSensorText = (TextView) findViewById(R.id.lightSensorText);
        pressureText = (TextView) findViewById(R.id.pressureText);

        // getDefaultSensor on this manager returns null for a sensor the device lacks, and
        // registering with a null sensor does not take effect, so missing sensors leave their
        // TextViews at the layout's initial text.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        ImageView backButton = (ImageView) findViewById(R.id.back);
        // The on-screen back arrow goes through the same onBackPressed override as the system back
        // key.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });

        // Built after the TextViews are bound; onSensorChanged runs on the main thread when
        // registered without a handler, so it can set text directly.
        sensorEventListener = new SensorEventListener() {
            @Override
            public final void onSensorChanged(SensorEvent sensorEvent) {
                // Each branch compares the event's sensor type and passes one float per axis as
                // the format argument of the named string resource.
                if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                    xAccelerometerText.setText(getResources().getString(R.string.accelerometer_x_value, new Object[]{Float.valueOf(sensorEvent.values[0])}));
                    yAccelerometerText.setText(getResources().getString(R.string.accelerometer_y_value, new Object[]{Float.valueOf(sensorEvent.values[1])}));
                    zAccelerometerText.setText(getResources().getString(R.string.accelerometer_z_value, new Object[]{Float.valueOf(sensorEvent.values[2])}));
                } else if (sensorEvent.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
                    xGyroscopeText.setText(getResources().getString(R.string.accelerometer_x_value, new Object[]{Float.valueOf(sensorEvent.values[0])}));
                    yGyroscopeText.setText(getResources().getString(R.string.accelerometer_y_value, new Object[]{Float.valueOf(sensorEvent.values[1])}));
                    zGyroscopeText.setText(getResources().getString(R.string.accelerometer_z_value, new Object[]{Float.valueOf(sensorEvent.values[2])}));
                } else if (sensorEvent.sensor.getType() == Sensor.TYPE_LIGHT) {
                    lightSensorText.setText(getResources().getString(R.string.light_text, new Object[]{Float.valueOf(sensorEvent.values[0])}));
                } else if (sensorEvent.sensor.getType() == Sensor.TYPE_PROXIMITY) {
                    proximityText.setText(getResources().getString(R.string.proximity_text, new Object[]{Float.valueOf(sensorEvent.values[0])}));
                } else if (sensorEvent.sensor.getType() == Sensor.TYPE_GRAVITY) {
                    xGravityText.setText(getResources().getString(R.string.gravity_x_value, new Object[]{Float.valueOf(sensorEvent.values[0])}));
                    yGravityText.setText(getResources().getString(R.string.gravity_y_value, new Object[]{Float.valueOf(sensorEvent.values[1])}));
                    zGravityText.setText(getResources().getString(R.string.gravity_z_value, new Object[]{Float.valueOf(sensorEvent.values[2])}));
                } else if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                    xMagneticFieldText.setText(getResources().getString(R.string.mf_x_value, new Object[]{Float.valueOf(sensorEvent.values[0])}));
                    yMagneticFieldText.setText(getResources().getString(R.string.mf_y_value, new Object[]{Float.valueOf(sensorEvent.values[1])}));
                    zMagneticFieldText.setText(getResources().getString(R.string.mf_z_value, new Object[]{Float.valueOf(sensorEvent.values[2])}));
                } else if (sensorEvent.sensor.getType() == Sensor.TYPE_ORIENTATION) {
                    xOrientationText.setText(getResources().getString(R.string.o_x_value, new Object[]{Float.valueOf(sensorEvent.values[0])}));
                    yOrientationText.setText(getResources().getString(R.string.o_y_value, new Object[]{Float.valueOf(sensorEvent.values[1])}));
                    zOrientationText.setText(getResources().getString(R.string.o_z_value, new Object[]{Float.valueOf(sensorEvent.values[2])}));
                } else if (sensorEvent.sensor.getType() == Sensor.TYPE_LINEAR_ACCELERATION) {
                    xLinearAccelerationText.setText(getResources().getString(R.string.La_x_value, new Object[]{Float.valueOf(sensorEvent.values[0])}));
                    yLinearAccelerationText.setText(getResources().getString(R.string.La_y_value, new Object[]{Float.valueOf(sensorEvent.values[1])}));
                    zLinearAccelerationText.setText(getResources().getString(R.string.La_z_value, new Object[]{Float.valueOf(sensorEvent.values[2])}));
                } else if (sensorEvent.sensor.getType() == Sensor.TYPE_PRESSURE) {
                    pressureText.setText(getResources().getString(R.string.pressure_text, new Object[]{Float.valueOf(sensorEvent.values[0])}));
                } else {
                    return;
                }
            }

            // Accuracy changes are ignored, so values from a sensor reporting low accuracy are
            // shown the same way as any other.
            @Override
            public final void onAccuracyChanged(Sensor sensor, int i) {
            }
        };
        // Registration comes last so every field the listener touches is already set before the
        // first event; SENSOR_DELAY_GAME asks for a faster rate than the normal UI delay.
        sensorManager.registerListener(sensorEventListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(sensorEventListener, sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE), SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(sensorEventListener, sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(sensorEventListener, sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY), SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(sensorEventListener, sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY), SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(sensorEventListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(sensorEventListener, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(sensorEventListener, sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION), SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(sensorEventListener, sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public final void onBackPressed() {
        // Ends the activity directly instead of calling the super implementation.
        finish();
    }

    @Override
    public final void onDestroy() {
        // The ad is destroyed before the listener is removed and before super.onDestroy.
        if (adLifecycleController != null) {
            adLifecycleController.destroy();
        }
        // The sensors stop with the screen.
        sensorManager.unregisterListener(sensorEventListener);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adLifecycleController != null) {
            adLifecycleController.resume();
        }
    }

    @Override
    public final void onPause() {
        // The ad is paused before super.onPause here and resumed after super.onResume above,
        // mirroring the activity's own order.
        if (adLifecycleController != null) {
            adLifecycleController.pause();
        }
        super.onPause();
    }
}
