/*
 * Robolectric tests of the ping screen. open() sets the shadow ConnectivityManager's active
 * network to connected Wi-Fi or to none before building the activity. ping() types a host, taps
 * the ping row, waits up to 30 s for the progress dialog to close and returns the latest toast.
 * The tests cover a ping that succeeds either through the system ping program or through the HTTP
 * answer. They also cover blank input and no connection, and the messages for an unknown host, a
 * refused connection and a reply with no HTTP status line from a local socket.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.pingtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.StubServerRule;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PingActivityTest {
    @ClassRule public static final StubServerRule SERVER = new StubServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    private PingActivity open(boolean online) {
        // Online builds a CONNECTED TYPE_WIFI NetworkInfo with subtype 0, marked available and
        // connected; offline sets null, meaning no active network.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(online
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, true) : null);
        return Robolectric.buildActivity(PingActivity.class, new Intent(app, PingActivity.class)).setup().get();
    }

    /** Types the host, taps ping and waits until the progress dialog closes; returns the toast shown, if any. */
    private static String ping(PingActivity a, String host) {
        a.addressInput.setText(host);
        a.findViewById(R.id.lay_lin_ping).performClick();
        // Precondition: the click must have shown an AlertDialog, or dialog is null and the wait
        // lambda throws.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(StubServerRule.idleUntil(() -> !dialog.isShowing(), 30000));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void testPingsTheHostThenResetClears() {
        PingActivity a = open(true);
        String toast = ping(a, "localhost");
        TextView result = a.findViewById(R.id.textView1);
        // The result text decides which path ran, so the test passes whether or not the machine
        // has a ping program.
        if (result.length() > 0) {
            // The system ping answered: its output shows and the host is kept as the last address.
            assertTrue(result.getText().toString().contains("localhost"));
            // The host typed is stored under "lastAddressKey" in the private "myCellarPreferences"
            // file.
            assertEquals("localhost", app.getSharedPreferences("myCellarPreferences", Context.MODE_PRIVATE)
                    .getString("lastAddressKey", null));
        } else {
            // No ping program: the stand-in server answers the HTTP request on port 80.
            assertEquals("Response code: 200", toast);
        }

        // Reset must clear both the result text and the address field.
        a.findViewById(R.id.img_action_reset).performClick();
        assertEquals("", result.getText().toString());
        assertEquals("", a.addressInput.getText().toString());
    }

    @Test
    public void testBlankHostOrNoConnectionStartsNoPing() {
        PingActivity a = open(true);
        // Two spaces count as blank, so the host is trimmed before the empty check.
        a.addressInput.setText("  ");
        a.findViewById(R.id.lay_lin_ping).performClick();
        assertEquals(a.getString(R.string.emptyAddr), ShadowToast.getTextOfLatestToast());
        // No dialog at all means the ping never started; Robolectric clears the latest dialog
        // between tests.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The second open() replaces the active network with null, so the same host now fails the
        // connection check.
        a = open(false);
        a.addressInput.setText("localhost");
        a.findViewById(R.id.lay_lin_ping).performClick();
        assertEquals(a.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void testUnknownHostRefusedConnectionAndNonHttpAnswerShowTheirMessages() throws Exception {
        PingActivity a = open(true);
        // The unknown-host toast is the host followed by the notFound string.
        assertEquals("nosuchhost.test " + a.getString(R.string.notFound), ping(a, "nosuchhost.test"));
        // Nothing listens on port 1, so the connection is refused; the toast ends with the
        // host:port exactly as typed.
        assertEquals(a.getString(R.string.cannot_receive_data) + " localhost:1", ping(a, "localhost:1"));

        // An ephemeral local port serves one connection. It answers with a line that is not an
        // HTTP status line, which must produce invalid_response.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("localhost"))) {
            new Thread(() -> {
                try (Socket s = server.accept(); OutputStream out = s.getOutputStream()) {
                    s.getInputStream().read(new byte[1024]);
                    out.write("no HTTP status line here\n".getBytes(StandardCharsets.US_ASCII));
                } catch (Exception ignored) {
                }
            }).start();
            assertEquals(a.getString(R.string.invalid_response), ping(a, "localhost:" + server.getLocalPort()));
        }
    }
}
