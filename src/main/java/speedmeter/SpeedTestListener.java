package speedmeter;

/**
 * The speed-test listener under its second name; support.SpeedTestListener holds the members.
 */
public interface SpeedTestListener extends support.SpeedTestListener {
}
