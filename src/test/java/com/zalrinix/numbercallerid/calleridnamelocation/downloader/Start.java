package com.zalrinix.numbercallerid.calleridnamelocation.downloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Starts the app the way a device would: the stand-in server, then the launcher activity the manifest names, then the
 * screen that activity opens; prints the screen reached (activity class and the texts shown).
 * Run: mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        Intent[] next = new Intent[1];
        // The first started intent that names an activity of the app is the next screen.
        if (StubServerRule.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && next[0].getComponent() != null, 15000)) {
            shown = Robolectric.buildActivity(activityClass(next[0]), next[0]).setup().get();
            StubServerRule.idleUntil(() -> false, 1000);
        } else {
            System.out.println("(no screen was started after the launcher activity within 15 s)");
        }
        StringBuilder screen = new StringBuilder("Screen: " + shown.getClass().getName() + "\n");
        texts(shown.getWindow().getDecorView(), screen);
        System.out.print(screen);
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        } else if (view.getContentDescription() != null && view.getContentDescription().length() > 0) {
            out.append("  [").append(view.getContentDescription()).append("]\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
