package com.zalrinix.numbercallerid.calleridnamelocation.downloader;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

import stubserver.StubServer;

/**
 * Starts the stand-in server (once per JVM) before the tests of a class:
 * {@code @ClassRule public static final StubServerRule SERVER = new StubServerRule();}
 */
public final class StubServerRule extends ExternalResource {
    /** Sends every connection through a proxy address where nothing listens, so each request fails to connect. */
    public static final ProxySelector REFUSING_PROXY = new ProxySelector() {
        @Override
        public List<Proxy> select(URI uri) {
            return List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)));
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
        }
    };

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
