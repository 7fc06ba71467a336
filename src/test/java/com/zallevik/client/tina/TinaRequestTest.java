/*
 * Sends EnterpriseVipRequest through Tina to an HttpServer on this machine, and checks both
 * directions: the method, path and JSON body the server receives, and how the reply held in the
 * reply field comes back through the callback. Set-up starts the server, creates the
 * ZbjClickManager instance, and then points ZbjPlatformManager's API host at the server. Each test
 * sets reply before it sends. The send helper turns the asynchronous callback into a return value
 * by idling the main looper until a result appears.
 */
package com.zallevik.client.tina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alvatia.bundle_basic.home.model.EnterpriseVipRequest;
import com.alvatia.bundle_basic.home.model.EnterpriseVipResponse;
import com.sun.net.httpserver.HttpServer;
import com.telnoren.platform.af.ZbjPlatformManager;
import com.telnoren.platform.event.LogoutEvent;
import com.telnoren.statistics.click.ZbjClickManager;
import com.zallevik.client.tina.callback.TinaSingleCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/** A request of the app goes through Tina, configured as the app configures it, to a server on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a plain Application: none of the manifest's BaseApplication start-up runs
public class TinaRequestTest {
    private HttpServer server;
    /**
     * The test thread writes this and the server's handler thread reads it, hence volatile; each
     * test sets it before sending.
     */
    private volatile String reply;
    /**
     * Holds the latest request as "METHOD path body"; set overwrites it on each request.
     */
    private final AtomicReference<String> seen = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The whole body is read before replying, and UTF-8 is used in both directions.
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            seen.set(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + body);
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            // The content length is the byte count of the UTF-8 reply, which can exceed its
            // character count.
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // The app starts its click statistics on the main thread before any request (their headers carry its device id).
        ZbjClickManager.getInstance();
        // The host ends in a slash; the assertions below expect the request's path to follow it,
        // as in POST /corporate/butler/getEnterpriseVip.
        ZbjPlatformManager.getInstance().apiHost("http://127.0.0.1:" + server.getAddress().getPort() + "/",
                RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void requestIsPostedAsJsonToItsPathAndTheReplyArrivesParsed() throws Exception {
        reply = "{\"errCode\":0,\"data\":{\"isVip\":true,\"vipType\":2,\"expireDate\":\"2027-01-01\"}}";
        EnterpriseVipRequest request = new EnterpriseVipRequest();
        request.setCompanyId("42");

        Object result = send(request);

        // The body follows the path and begins with "{", so the request is sent as a JSON object
        // in a POST.
        assertTrue(seen.get(), seen.get().startsWith("POST /corporate/butler/getEnterpriseVip {"));
        assertTrue(seen.get(), seen.get().contains("\"companyId\":\"42\""));
        EnterpriseVipResponse response = (EnterpriseVipResponse) result;
        // isVip and getVipType return boxed values, so the expected values are boxed too.
        assertEquals(Boolean.TRUE, response.getData().isVip());
        assertEquals(Integer.valueOf(2), response.getData().getVipType());
    }

    @Test
    public void aServerErrorCodeFailsTheCallAndAnExpiredSessionLogsOut() throws Exception {
        reply = "{\"errCode\":3001,\"errMsg\":\"no such company\"}";
        // A non-zero errCode fails the call even though the HTTP status is 200: onFail receives a
        // TinaException carrying that code and errMsg.
        TinaException failure = (TinaException) send(new EnterpriseVipRequest());
        assertEquals(3001, failure.getCode());
        assertEquals("no such company", failure.getErrorMsg());

        LogoutListener subscriber = new LogoutListener();
        EventBus.getDefault().register(subscriber);
        // The finally block unregisters the listener even when an assertion fails, so no
        // subscriber stays on the default EventBus for later tests.
        try {
            reply = "{\"errCode\":5002,\"errMsg\":\"login expired\"}";
            assertEquals(5002, ((TinaException) send(new EnterpriseVipRequest())).getCode());
            // The LogoutEvent has already been posted by the time the failure callback arrives.
            assertNotNull(subscriber.event);
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * Keeps the latest LogoutEvent; the field is volatile because the thread that posts the event
     * may not be the one that reads it.
     */
    public static class LogoutListener {
        volatile LogoutEvent event;

        @Subscribe
        public void onLogout(LogoutEvent event) {
            this.event = event;
        }
    }

    /** Sends the request and waits for its callback on the main thread: the response, or the TinaException. */
    private Object send(EnterpriseVipRequest request) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        // The calls are chained, and request() is the one that starts the call.
        Tina.build().call(request).callBack(new TinaSingleCallBack<EnterpriseVipResponse>() {
            @Override
            public void onSuccess(EnterpriseVipResponse response) {
                result.set(response);
            }

            @Override
            public void onFail(TinaException exception) {
                result.set(exception);
            }
        }).request();
        // Up to 200 rounds of 25 ms; the callback is delivered as a main-looper task, which runs
        // only when the looper is idled.
        for (int i = 0; i < 200 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Fails the test when neither callback arrived within the rounds.
        assertNotNull("no callback", result.get());
        return result.get();
    }
}
