package com.zalrinix.numbercallerid.calleridnamelocation.downloader;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

import stubserver.StubServer;

/**
 * Starts the stand-in server (once per JVM) before the tests of a class:
 * {@code @ClassRule public static final StubServerRule SERVER = new StubServerRule();}
 */
public final class StubServerRule extends ExternalResource {
    @Override
    protected void before() {
        StubServer.start();
    }

    /**
     * Runs the main looper, with short real sleeps between rounds, until {@code done} holds or {@code timeoutMs}
     * passes; replies from the server arrive on other threads. Returns whether {@code done} held.
     */
    public static boolean idleUntil(BooleanSupplier done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }
}
