package helpers;

import android.net.wifi.WifiInfo;

/**
 * Reads the band of the current Wi-Fi connection.
 */
public final class WifiInfoHelper {
    /**
     * Returns the connection's frequency in MHz, or -1 when there is no connection info.
     */
    public static int getFrequency(WifiInfo wifiInfo) {
        if (wifiInfo == null) {
            return -1;
        }
        return wifiInfo.getFrequency();
    }
}
