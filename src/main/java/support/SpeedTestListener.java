package support;

/**
 * Receives the course of one SpeedTester transfer, on the tester's own thread.
 */
public interface SpeedTestListener {
    /**
     * The transfer starts; the argument is the wall-clock time in milliseconds.
     */
    void onStart(long startTime);

    /**
     * The number of bytes transferred so far.
     */
    void onProgress(long bytes);

    /**
     * The average speed so far, in bits per second.
     */
    void onSpeedUpdate(long bitsPerSecond);

    /**
     * The transfer ends; the argument is the wall-clock time in milliseconds.
     */
    void onFinish(long finishTime);
}
