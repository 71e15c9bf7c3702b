/*
 * Robolectric tests for the network-configuration screen. network() sets the shadow connectivity,
 * Wi-Fi, DHCP and telephony state, and open() applies it and builds the screen. The tests then use
 * StubServerRule.idleUntil to wait for fields filled from the HTTP answer on another thread. They
 * check the external, local and gateway addresses, the detail intent each row starts, that a
 * failed lookup still shows the Wi-Fi values, that the connectivity receiver is registered only
 * while the screen is resumed, and the offline toast.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.pingtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.widget.TextView;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.StubServerRule;

import java.net.InetAddress;
import java.net.ProxySelector;
import java.net.Socket;
import java.util.Objects;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkConfigurationActivityTest {
    /**
     * This is a class rule, so one server runs for every test in this class.
     */
    @ClassRule public static final StubServerRule SERVER = new StubServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /** Wi-Fi 192.168.1.23 behind gateway 192.168.1.1, or mobile data with the operator "Airtel", or neither. */
    static void network(Application app, boolean wifi, boolean mobile) throws Exception {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Both infos are built in every case; only their state and connected flag follow the wifi
        // and mobile arguments.
        NetworkInfo w = ShadowNetworkInfo.newInstance(wifi ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, wifi);
        NetworkInfo m = ShadowNetworkInfo.newInstance(mobile ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, mobile);
        // The active network is Wi-Fi when both are on, mobile when only mobile is on, and none
        // when neither is on.
        shadowOf(cm).setActiveNetworkInfo(wifi ? w : mobile ? m : null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, w);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, m);
        WifiManager wm = app.getSystemService(WifiManager.class);
        WifiInfo info = ShadowWifiInfo.newInstance();
        DhcpInfo dhcp = new DhcpInfo();
        if (wifi) {
            shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"));
            // DhcpInfo holds the address with its first octet in the low byte: 192 | 168<<8 |
            // 1<<16 | 1<<24 reads back as 192.168.1.1.
            dhcp.gateway = (1 << 24) | (1 << 16) | (168 << 8) | 192;
        }
        shadowOf(wm).setConnectionInfo(info);
        shadowOf(wm).setDhcpInfo(dhcp);
        // The operator name is set in every case, even with mobile data off.
        shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkOperatorName("Airtel");
    }

    /** The address the stand-in server sees this machine calling from. */
    static String callerAddress() throws Exception {
        // Connects to port 80 on this machine and throws if nothing accepts there; the external-IP
        // field is expected to show the local address of this connection.
        try (Socket s = new Socket("localhost", 80)) {
            return s.getLocalAddress().getHostAddress();
        }
    }

    private NetworkConfigurationActivity open(boolean wifi, boolean mobile) throws Exception {
        // Network state is set before the screen is built because the screen reads it during
        // setup, as the offline toast test shows.
        network(app, wifi, mobile);
        return Robolectric.buildActivity(NetworkConfigurationActivity.class,
                new Intent(app, NetworkConfigurationActivity.class)).setup().get();
    }

    private static String text(NetworkConfigurationActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void testWifiShowsAddressesAndEachRowOpensTheDetails() throws Exception {
        NetworkConfigurationActivity a = open(true, false);
        // The answer arrives on the HTTP client's thread: the gateway row is the last one it fills.
        assertTrue(StubServerRule.idleUntil(() -> text(a, R.id.txt_gatewayvalue).length() > 0, 15000));
        assertEquals(callerAddress(), text(a, R.id.txt_externalipvalue));
        assertEquals("192.168.1.23", text(a, R.id.txt_ipvalue));
        assertEquals("192.168.1.1", text(a, R.id.txt_gatewayvalue));

        for (int row : new int[] {R.id.lay_local_ip, R.id.lay_gateway, R.id.lay_external_ip}) {
            a.findViewById(row).performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(NetworkConfigurationDetailActivity.class.getName(), next.getComponent().getClassName());
            // Each row's intent must carry FLAG_ACTIVITY_CLEAR_TOP; only that bit is tested, so
            // other flags may also be set.
            assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        }
    }

    @Test
    public void testMobileShowsTheMobileInterfaceAddress() throws Exception {
        NetworkConfigurationActivity a = open(false, true);
        assertTrue(StubServerRule.idleUntil(() -> text(a, R.id.txt_externalipvalue).length() > 0, 15000));
        // The local field is expected to match getIpAddress(), with null shown as an empty string.
        assertEquals(Objects.toString(NetworkConfigurationDetailActivity.getIpAddress(), ""), text(a, R.id.txt_ipvalue));
    }

    @Test
    public void testFailedLookupStillShowsTheWifiGateway() throws Exception {
        ProxySelector saved = ProxySelector.getDefault();
        // The refusing proxy makes the external lookup fail. The default selector is JVM-wide, so
        // it is restored in finally even if an assertion fails.
        ProxySelector.setDefault(StubServerRule.REFUSING_PROXY);
        try {
            NetworkConfigurationActivity a = open(true, false);
            assertTrue(StubServerRule.idleUntil(() -> text(a, R.id.txt_gatewayvalue).length() > 0, 15000));
            assertEquals("192.168.1.1", text(a, R.id.txt_gatewayvalue));
            assertEquals("192.168.1.23", text(a, R.id.txt_ipvalue));
        } finally {
            ProxySelector.setDefault(saved);
        }
    }

    @Test
    public void testConnectivityReceiverIsRegisteredOnceWhileShown() throws Exception {
        network(app, false, false);
        ActivityController<NetworkConfigurationActivity> screen = Robolectric.buildActivity(
                NetworkConfigurationActivity.class, new Intent(app, NetworkConfigurationActivity.class)).setup();
        // The expected counts are one after setup, none after pause, one again after resume, and
        // none after destroy, so the receiver follows resume and pause and no second copy is ever
        // added.
        assertEquals(1, registrations(screen.get()));
        screen.pause();
        assertEquals(0, registrations(screen.get()));
        screen.resume();
        assertEquals(1, registrations(screen.get()));
        screen.pause().stop().destroy();
        assertEquals(0, registrations(screen.get()));
    }

    private long registrations(NetworkConfigurationActivity a) {
        // Matches by identity against the screen's own connectivityReceiver field, so other
        // registered receivers are not counted.
        return shadowOf(app).getRegisteredReceivers().stream()
                .filter(r -> r.broadcastReceiver == a.connectivityReceiver).count();
    }

    @Test
    public void testOfflineShowsCentredToast() throws Exception {
        // With no active network, the screen shows its centred toast during setup.
        open(false, false);
        assertEquals("No Connected to Internet", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
    }
}
