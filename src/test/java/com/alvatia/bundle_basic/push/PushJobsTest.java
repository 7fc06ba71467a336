/*
 * Hands the Getui intent service and the Xiaomi push receiver messages built in the test.
 * Registering an id sends it to the server, which sets pushKey on the signed-in user's record,
 * with pushType 5 for the Getui path and 4 for the Xiaomi path. A message is JSON: a title plus a
 * data object with type, head, jobId and either a url or a service_id. Each becomes a notification
 * with head as its title and title as its text, and its content intent opens the matching page.
 */
package com.alvatia.bundle_basic.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alvatia.af.Walk;
import com.alvatia.bundle_order.OrderBridgeWebActivity;
import com.google.gson.JsonObject;
import com.igexin.sdk.message.GTTransmitMessage;
import com.telnoren.platform.provider.usercache.UserCache;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import server.UserArea;

/**
 * The push receivers, handed what the push SDK would hand them (no push service runs here): the device's client id
 * is registered for the signed-in user on the stand-in, and a pushed message becomes a notification that opens its
 * page, while its "opened" report reaches the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void getuiClientIdIsKeptAndAPushBecomesANotification() {
        Walk walk = Walk.start();
        // The record is read once and checked after each registration, so the test expects the
        // server to update this same object.
        JsonObject user = walk.signIn("830301").server().area(UserArea.class).users().get("830301");
        MyGTIntentService service = Robolectric.buildService(MyGTIntentService.class).create().get();
        Application app = RuntimeEnvironment.getApplication();

        // An empty client id is sent before the real one. The assertions then expect the stored
        // key to be the real id.
        service.onReceiveClientId(app, "");
        service.onReceiveClientId(app, "gt-cid-830301");
        walk.waitFor(300);
        assertEquals("gt-cid-830301", user.get("pushKey").getAsString());
        assertEquals(5, user.get("pushType").getAsInt());

        UserCache.getInstance().setIsMainOpen(false);
        GTTransmitMessage message = new GTTransmitMessage();
        // Getui hands the payload as UTF-8 bytes. With type 3 and a url, the notification's intent
        // is expected to open OrderBridgeWebActivity with that url.
        message.setPayload(("{\"title\":\"你的需求收到了新报价\",\"data\":{\"type\":\"3\",\"head\":\"报价提醒\","
                + "\"url\":\"https://m.market.example/demand/8301\",\"jobId\":8301}}").getBytes(StandardCharsets.UTF_8));
        service.onReceiveMessageData(app, message);
        walk.waitFor(300);

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // The latest notification is the one this message produced, so the last entry is taken.
        Notification notification = shown.get(shown.size() - 1);
        assertEquals("报价提醒", shadowOf(notification).getContentTitle().toString());
        assertEquals("你的需求收到了新报价", shadowOf(notification).getContentText().toString());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(OrderBridgeWebActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("https://m.market.example/demand/8301", opens.getStringExtra("url"));
        // Showing the message also reports it to push/info/statistics, and the server log line
        // carries jobId 8301.
        assertTrue(walk.server().log().stream().anyMatch(l -> l.contains("push/info/statistics") && l.contains("8301")));
    }

    @Test
    public void miRegistrationIsKeptAndAServicePushOpensTheService() {
        Walk walk = Walk.start();
        JsonObject user = walk.signIn("830302").server().area(UserArea.class).users().get("830302");
        BuyerMiPushReceiver receiver = new BuyerMiPushReceiver();
        Application app = RuntimeEnvironment.getApplication();
        MiPushCommandMessage register = new MiPushCommandMessage();
        register.setCommand("register");
        register.setResultCode(70000001L); // a failed registration: nothing is sent
        register.setCommandArguments(Collections.singletonList("mi-reg-830302"));
        receiver.onReceiveRegisterResult(app, register);
        walk.waitFor(300);
        // After the failed result the record has no pushKey at all. The same command object is
        // then resent with result code 0, which stores the id.
        assertFalse(user.has("pushKey"));
        register.setResultCode(0L);
        receiver.onReceiveRegisterResult(app, register);
        walk.waitFor(300);
        assertEquals("mi-reg-830302", user.get("pushKey").getAsString());
        assertEquals(4, user.get("pushType").getAsInt());

        MiPushMessage message = new MiPushMessage();
        // Xiaomi hands the content as a string, not bytes. Type 5 here carries service_id 80002
        // instead of a url.
        message.setContent("{\"title\":\"你关注的服务降价了\",\"data\":{\"type\":\"5\",\"head\":\"服务推荐\",\"service_id\":\"80002\",\"jobId\":8302}}");
        receiver.onReceivePassThroughMessage(app, message);
        walk.waitFor(300);
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        Notification notification = shown.get(shown.size() - 1);
        assertEquals("服务推荐", shadowOf(notification).getContentTitle().toString());
        // Starting the saved content intent stands for a tap on the notification. The opened page
        // must show 企业VI全套设计.
        walk.top().startActivity(shadowOf(notification.contentIntent).getSavedIntent());
        walk.waitFor(500);
        assertTrue(walk.text(), walk.text().contains("企业VI全套设计"));
    }
}
