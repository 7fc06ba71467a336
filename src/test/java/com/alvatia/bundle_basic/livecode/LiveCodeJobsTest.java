package com.alvatia.bundle_basic.livecode;

import static org.junit.Assert.assertEquals;

import com.alvatia.af.Walk;
import com.google.gson.JsonObject;
import com.telnoren.platform.provider.usercache.UserCache;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ConfigArea;

/** The live-code (enterprise WeChat QR) lookup on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveCodeJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void aPageWithALiveCodeGetsItAndAnyOtherTakesItsOwnWay() {
        Walk walk = Walk.start();
        StringBuilder got = new StringBuilder();
        LiveCodeManager.Companion.getLiveCode("LOGO设计", url -> { got.append(url); return kotlin.Unit.INSTANCE; },
                () -> { got.append("original"); return kotlin.Unit.INSTANCE; }, error -> kotlin.Unit.INSTANCE, null, null, null);
        walk.waitFor(300);
        assertEquals("https://work.weixin.example/livecode/logo-design", got.toString());
        got.setLength(0);
        LiveCodeManager.Companion.getLiveCode("APP_NO_CODE", url -> { got.append(url); return kotlin.Unit.INSTANCE; },
                () -> { got.append("original"); return kotlin.Unit.INSTANCE; }, error -> kotlin.Unit.INSTANCE, null, null, null);
        walk.waitFor(300);
        assertEquals("original", got.toString());
    }

    @Test
    public void aLiveCodeWithAChanceCarriesTheNewChanceAndNeedsAPhoneOrAUser() {
        Walk walk = Walk.start();
        UserCache.getInstance().clear(); // logged out (an earlier test of the run may have signed in)
        StringBuilder got = new StringBuilder();
        LiveCodeManager.Companion.getLiveCode("APP_SERVICE_CONSULT", url -> { got.append(url); return kotlin.Unit.INSTANCE; },
                () -> kotlin.Unit.INSTANCE, error -> { got.append(error); return kotlin.Unit.INSTANCE; }, "7101", "APPFWXQ", "想做个LOGO");
        walk.waitFor(300);
        assertEquals("请填写手机号", got.toString()); // logged out, no phone
        got.setLength(0);
        walk.signIn("8701");
        LiveCodeManager.Companion.getLiveCode("APP_SERVICE_CONSULT", url -> { got.append(url); return kotlin.Unit.INSTANCE; },
                () -> kotlin.Unit.INSTANCE, error -> { got.append(error); return kotlin.Unit.INSTANCE; }, "7101", "APPFWXQ", "想做个LOGO");
        walk.waitFor(300);
        JsonObject chance = walk.server().area(ConfigArea.class).chances.where(c -> c.has("userId") && c.get("userId").getAsString().equals("8701")).get(0);
        assertEquals("7101", chance.get("typeId").getAsString());
        assertEquals("https://work.weixin.example/livecode/consult?state=" + chance.get("bjsChanceId").getAsString(), got.toString());
    }
}
