/*
 * Robolectric tests for the location service's start and stop actions. send() creates and starts
 * the service on its first call; given an existing controller, it delivers a further start command
 * to that same instance. fixesLogged() feeds the emulated GPS provider one location and counts the
 * matching log lines, which shows whether location updates are live.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowService;

@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ServiceController<LocationService> send(ServiceController<LocationService> c, String action) {
        Intent i = new Intent(app, LocationService.class).setAction(action);
        // A null controller means create; reusing one keeps the same service, so stop acts on the
        // instance that was started.
        c = c == null ? Robolectric.buildService(LocationService.class, i).create() : c.withIntent(i);
        return c.startCommand(0, 1);
    }

    private int fixesLogged(double lat) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(77.209);
        l.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(l);
        shadowOf(Looper.getMainLooper()).idle();
        // The count matches the latitude plus the fixed longitude, e.g. 28.6139 gives the message
        // 28.6139 77.209. Using a new latitude after stop keeps earlier lines out of the count.
        return (int) ShadowLog.getLogsForTag("LocationUpdate:").stream().filter(e -> e.msg.equals(lat + " 77.209")).count();
    }

    @Test
    public void startRunsInTheForegroundLoggingFixesUntilStop() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ServiceController<LocationService> c = send(null, "startLocationService");
        ShadowService service = shadowOf(c.get());
        // The notification id, title, text and channel are matched exactly, and the channel must
        // also exist with high importance.
        assertEquals(543545646, service.getLastForegroundNotificationId());
        Notification n = service.getLastForegroundNotification();
        assertEquals("Service", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Running", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("location_notification", n.getChannelId());
        assertTrue(shadowOf(n.contentIntent).isImmutable());
        assertEquals(NotificationManager.IMPORTANCE_HIGH,
                app.getSystemService(NotificationManager.class).getNotificationChannel("location_notification").getImportance());
        assertEquals(1, fixesLogged(28.6139));

        send(c, "stopLocationService");
        assertTrue(service.isForegroundStopped());
        assertTrue(service.isStoppedBySelf());
        // After stop, no line for the new location may appear.
        assertEquals(0, fixesLogged(28.7));
    }

    @Test
    public void withoutLocationPermissionStaysInTheBackgroundWithoutUpdates() {
        // No permission is granted here, so start must neither go to the foreground nor log any
        // location.
        ServiceController<LocationService> c = send(null, "startLocationService");
        assertNull(shadowOf(c.get()).getLastForegroundNotification());
        assertEquals(0, fixesLogged(28.6139));
    }
}
