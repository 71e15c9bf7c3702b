package wifiscan;

/**
 * One scanned Wi-Fi network as listed on the Wi-Fi screen. level is in dBm and signal is the same
 * strength as a percentage from 0 to 100.
 */
public final class WifiNetwork {
    public final String name;
    public final String frequency;
    public final String channel;
    public final String security;
    public final int level;
    public final int signal;

    public WifiNetwork(String name, String frequency, String channel, String security, int level, int signal) {
        this.name = name;
        this.frequency = frequency;
        this.channel = channel;
        this.security = security;
        this.level = level;
        this.signal = signal;
    }
}
