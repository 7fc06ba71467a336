/*
 * Runs ZbjClickManager against an HttpServer on this machine. The manager is initialised with
 * fixed device and channel values, pointed at the server's /click/log, started, and given one
 * start log. The test then idles the main looper in 25 ms steps until the server records its first
 * request. It checks that the request's query begins with the expected fields and carries the
 * device id, and that the SQLite store no longer gives a click.
 */
package com.telnoren.statistics.click;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.telnoren.platform.af.ZbjBaseApplication;
import com.telnoren.statistics.database.ClientDBHelper;
import com.telnoren.statistics.database.data.Click;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicReference;

/** A click log is kept in the statistics' own SQLite store, then sent to the click-log URL and taken off the store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZbjClickManagerTest.PlatformApplication.class)
public class ZbjClickManagerTest {
    /** The platform's Application with nothing to start, so none of the manifest's BaseApplication start-up runs. */
    public static class PlatformApplication extends ZbjBaseApplication {
        /**
         * These empty overrides leave the platform start-up undone, so only the manager under test
         * does any work.
         */
        @Override public void initPlatformConfig(Application application) { }
        @Override public void initNewThread(Application application) { }
        @Override public void initMainThread(Application application) { }
        @Override public void initMainThreadDeLay(Application application) { }
    }

    /**
     * Each test binds a new server to port 0, so the system picks a free port, which the test
     * reads back to build the click URL.
     */
    private HttpServer server;
    /**
     * Holds only the first request's path and query; compareAndSet leaves it unchanged for any
     * later request.
     */
    private final AtomicReference<String> received = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received.compareAndSet(null, exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getRawQuery());
            // A status of 200 with length -1 sends an empty body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void theStartLogIsStoredThenSentToTheClickLogUrl() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ZbjClickManager manager = ZbjClickManager.getInstance();
        manager.init(app, "device-7", "B", "1.1.03", "icon", "parttime");
        manager.setClickUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/click/log");
        manager.star();

        manager.insertStarLog("icon");

        // Up to 200 rounds of 25 ms (about 5 s); Robolectric runs queued main-looper tasks only
        // when idled, so each round idles the looper before sleeping.
        for (int i = 0; i < 200 && received.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertNotNull("no click log reached the server", received.get());
        assertTrue(received.get(), received.get().startsWith("/click/log?LCP=a&LCN=parttime&"));
        assertTrue(received.get(), received.get().contains("&IMEI=device-7"));
        // getClick with null arguments returns null here, which the test takes to mean the sent
        // log was removed from the store.
        assertNull(Click.getInstance().getClick(null, null, ClientDBHelper.getInstance(app)));
    }
}
