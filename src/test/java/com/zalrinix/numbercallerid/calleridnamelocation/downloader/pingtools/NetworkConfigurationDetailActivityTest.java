package com.zalrinix.numbercallerid.calleridnamelocation.downloader.pingtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.StubServerRule;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkConfigurationDetailActivityTest {
    @ClassRule public static final StubServerRule SERVER = new StubServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured when JUnit builds the instance for each test method, before any proxy() call, so it
     * holds the selector in force before the test ran.
     */
    private final ProxySelector saved = ProxySelector.getDefault();

    @After
    public void restoreProxy() {
        // ProxySelector.setDefault is JVM-wide, so without this a later test would still send its
        // traffic to the relay or to port 1.
        ProxySelector.setDefault(saved);
    }

    /** Sends requests for the given host (any host when null) through a proxy at the given address. */
    private static void proxy(String host, SocketAddress at) {
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return host == null || host.equals(uri.getHost())
                        ? List.of(new Proxy(Proxy.Type.HTTP, at)) : List.of(Proxy.NO_PROXY);
            }

            // Failed proxy connections are not recorded or retried here.
            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
    }

    private NetworkConfigurationDetailActivity open(boolean wifi, boolean mobile) throws Exception {
        // The network state is set before setup() runs the activity's lifecycle, so the screen
        // sees it from its first callback.
        NetworkConfigurationActivityTest.network(app, wifi, mobile);
        return Robolectric.buildActivity(NetworkConfigurationDetailActivity.class,
                new Intent(app, NetworkConfigurationDetailActivity.class)).setup().get();
    }

    /**
     * Precondition: id must name a TextView, or the cast throws.
     */
    private static String text(NetworkConfigurationDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void testWifiFillsEveryRowAndTheCity() throws Exception {
        NetworkConfigurationDetailActivity a = open(true, false);
        // The answer arrives on the HTTP client's thread: the connection row is the last one it fills.
        assertTrue(StubServerRule.idleUntil(() -> text(a, R.id.txt_convalue).length() > 0, 15000));
        // The city comes from the lookup answer served by SERVER; the IPv4 and gateway values come
        // from the Wi-Fi state set in open().
        assertEquals("New Delhi", text(a, R.id.txt_cityvalue));
        assertEquals("WIFI", text(a, R.id.txt_convalue));
        assertEquals("192.168.1.23", text(a, R.id.txt_ipv4value));
        assertEquals("192.168.1.1", text(a, R.id.txt_wifigatewayvalue));
        // The external address is expected in both the external IP row and the host name row.
        String external = NetworkConfigurationActivityTest.callerAddress();
        assertEquals(external, text(a, R.id.txt_externalipsvalue));
        assertEquals(external, text(a, R.id.txt_hostnamevalue));
        // Objects.toString maps a null MAC address to "", so the test holds on hosts that report
        // none.
        assertEquals(Objects.toString(NetworkConfigurationDetailActivity.getMacAddress(), ""), text(a, R.id.txt_macadvalue));
    }

    @Test
    public void testMobileShowsOperatorAndInterfaceAddress() throws Exception {
        NetworkConfigurationDetailActivity a = open(false, true);
        assertTrue(StubServerRule.idleUntil(() -> text(a, R.id.txt_convalue).length() > 0, 15000));
        // For mobile data, the operator name follows "MOBILE" in the connection row.
        assertEquals("MOBILE Airtel", text(a, R.id.txt_convalue));
        // On mobile, the IPv4 row is compared with getIpAddress() rather than the fixed Wi-Fi
        // address 192.168.1.23.
        assertEquals(Objects.toString(NetworkConfigurationDetailActivity.getIpAddress(), ""), text(a, R.id.txt_ipv4value));
    }

    @Test
    public void testLookupFailStatusLeavesTheCityEmpty() throws Exception {
        // A phone behind 10.0.0.1: the lookup reaches the stand-in server as a question about that address.
        try (ServerSocket relay = new ServerSocket(0, 1, InetAddress.getByName("localhost"))) {
            new Thread(() -> {
                try (Socket s = relay.accept(); OutputStream out = s.getOutputStream()) {
                    s.getInputStream().read(new byte[4096]);
                    HttpURLConnection c = (HttpURLConnection) new URL("http://ip-api.com/json/10.0.0.1")
                            .openConnection(Proxy.NO_PROXY);
                    byte[] body;
                    try (InputStream in = c.getInputStream()) {
                        body = in.readAllBytes();
                    }
                    out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: " + body.length
                            + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                    out.write(body);
                } catch (IOException ignored) {
                }
            }).start();
            // Only ip-api.com goes through the relay, so the screen's other requests still connect
            // directly.
            proxy("ip-api.com", relay.getLocalSocketAddress());
            NetworkConfigurationDetailActivity a = open(true, false);
            assertTrue(StubServerRule.idleUntil(() -> text(a, R.id.txt_convalue).length() > 0, 15000));
            assertEquals("", text(a, R.id.txt_cityvalue));
            assertEquals(View.GONE, a.findViewById(R.id.progress).getVisibility());
        }
    }

    @Test
    public void testFailedRequestsStillShowTheLocalDetails() throws Exception {
        // Nothing listens on port 1, so every request fails, as on a Wi-Fi without internet access.
        proxy(null, new InetSocketAddress(InetAddress.getByName("localhost"), 1));
        NetworkConfigurationDetailActivity a = open(true, false);
        assertTrue(StubServerRule.idleUntil(() -> text(a, R.id.txt_convalue).length() > 0, 15000));
        // Failed requests must still hide the progress view, or the screen would show a spinner
        // forever.
        assertEquals(View.GONE, a.findViewById(R.id.progress).getVisibility());
        assertEquals("WIFI", text(a, R.id.txt_convalue));
        assertEquals("192.168.1.23", text(a, R.id.txt_ipv4value));
        assertEquals("192.168.1.1", text(a, R.id.txt_wifigatewayvalue));
        // Only the rows that need a network answer stay empty; the Wi-Fi rows above are filled
        // from local state.
        for (int id : new int[] {R.id.txt_cityvalue, R.id.txt_externalipsvalue}) {
            assertEquals("", text(a, id));
        }
    }
}
