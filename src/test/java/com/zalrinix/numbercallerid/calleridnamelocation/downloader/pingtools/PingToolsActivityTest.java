/*
 * Opens the ping tools menu, taps each button and reads the Intent it started from the application
 * shadow. The ping button must open PingActivity, and the network configuration button must open
 * NetworkConfigurationActivity with FLAG_ACTIVITY_CLEAR_TOP set.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.pingtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PingToolsActivityTest {
    @Test
    public void testOpensPingAndNetworkConfiguration() {
        Application app = RuntimeEnvironment.getApplication();
        PingToolsActivity a = Robolectric.buildActivity(PingToolsActivity.class,
                new Intent(app, PingToolsActivity.class)).setup().get();

        a.findViewById(R.id.btn_ping).performClick();
        // Started intents are queued on the application shadow, and each getNextStartedActivity
        // call removes the oldest one, so the second call sees the configuration intent.
        Intent ping = shadowOf(app).getNextStartedActivity();
        assertEquals(PingActivity.class.getName(), ping.getComponent().getClassName());

        a.findViewById(R.id.btn_networkconfiguration).performClick();
        Intent config = shadowOf(app).getNextStartedActivity();
        assertEquals(NetworkConfigurationActivity.class.getName(), config.getComponent().getClassName());
        // The mask check passes as long as CLEAR_TOP is among the flags, whatever other flags are
        // set.
        assertTrue((config.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
