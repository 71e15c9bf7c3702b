/*
 * Location service driven by intent actions: "startLocationService" builds a notification, creates
 * its channel if needed, and, when fine or coarse location permission is granted, requests
 * high-accuracy fused updates and enters the foreground. "stopLocationService" removes those
 * updates, drops the notification and stops the service. The locationCallback field links the two
 * paths, since removal has to be given the same callback object that was registered at start.
 * Binding is not supported.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;

import com.google.android.gms.location.LocationServices;

import androidx.core.app.NotificationCompatBuilder;
import androidx.core.app.NotificationCompat.Builder;

public class LocationService extends Service {

    /**
     * One instance per service, shared by the start and stop paths so updates can be matched and
     * removed.
     */
    public LocationUpdateCallback locationCallback = new LocationUpdateCallback();

    @Override
    public final IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not Yet Implemented");
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String action;
        // A null intent, a null action or any other action string falls through and does nothing.
        if (intent != null && (action = intent.getAction()) != null) {
            if (action.equals("startLocationService")) {
                whenServiceStart();
            } else if (action.equals("stopLocationService")) {
                whenServiceStop();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void whenServiceStart() {
        String CHANNEL_ID = "location_notification";
        Notification notification;
        Intent notificationIntent = new Intent();
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching pending intent and updates
        // its extras; FLAG_IMMUTABLE stops the receiver from changing the wrapped intent.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this.getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Builder notification_builder = new Builder(this.getApplicationContext(), CHANNEL_ID);
        notification_builder.mNotification.icon = R.drawable.icon128;
        notification_builder.mContentTitle = Builder.limitCharSequenceLength("Service");
        notification = notification_builder.mNotification;
        notification.defaults = Notification.DEFAULT_ALL;
        // The OR keeps any flag bits already set and adds the lights flag.
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        notification_builder.mContentText = Builder.limitCharSequenceLength("Running");
        notification_builder.mContentIntent = resultPendingIntent;
        notification_builder.setAutoCancel(false);
        // Priority only orders notifications on systems before channels; from Android O on, the
        // channel importance below takes its place.
        notification_builder.mPriority = Notification.PRIORITY_MAX;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && notificationManager != null) {
            // The channel is created once; after that, the existing channel and any user changes
            // to it are kept.
            if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Location Service", NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription("This channel is used by Location service");
                notificationManager.createNotificationChannel(channel);
            }
        }

        LocationRequest locationRequest = new LocationRequest();
        // Values are milliseconds: updates are wanted about every 4 s, but may arrive as often as
        // every 2 s when other clients request faster fixes, and never faster.
        locationRequest.setInterval(4000);
        locationRequest.setFastestInterval(2000);
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY;

        // Either permission is enough; with only coarse granted, fixes are approximate despite the
        // high-accuracy priority. With neither, no updates are requested and startForeground is
        // not called.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            int apiVersion = LocationServices.API;
            FusedLocationProviderClient fusedLocationClient = new FusedLocationProviderClient(this);
            // The main looper makes each callback run on the main thread.
            fusedLocationClient.requestLocationUpdates(locationRequest, this.locationCallback, Looper.getMainLooper());
            // Foreground notification IDs must be non-zero; the compat builder is converted to a
            // platform Notification here.
            this.startForeground(543545646, new NotificationCompatBuilder(notification_builder).build());
        }
    }

    private void whenServiceStop() {
        int apiVersion = LocationServices.API;
        FusedLocationProviderClient fusedLocationClient = new FusedLocationProviderClient(this);
        // Updates are only removed if this is the same callback object that was passed when they
        // were requested.
        fusedLocationClient.removeLocationUpdates(this.locationCallback);
        // Passing true also removes the foreground notification.
        stopForeground(true);
        stopSelf();
    }

}
