package com.alvatia.bundle_basic.livecode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvatia.af.Walk;
import com.google.gson.JsonObject;
import com.telnoren.platform.provider.usercache.UserCache;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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

    @Test
    public void theEssentialServiceTheSearchChanceCardAndADrillingCategoryAskForALiveCode() throws InterruptedException {
        Walk walk = Walk.start().signIn("8702");
        // 我的: an essential service's page has a live code, opened with the new chance filled in
        walk.tap("我的").tap("商标注册加急").tap("免费咨询").waitFor(300);
        JsonObject chance = walk.server().area(ConfigArea.class).chances.where(c -> c.has("userId") && c.get("userId").getAsString().equals("8702")).get(0);
        assertEquals("7301", chance.get("typeId").getAsString());
        assertEquals("https://work.weixin.example/livecode/must-service?state=" + chance.get("bjsChanceId").getAsString(), walk.top().getIntent().getStringExtra("url"));
        // the search results' chance card: an empty input is refused, a filled one leaves a chance (that page has no live code)
        walk.open("zbj://searchresult?keyword=小程序").waitFor(500).tap("免费找服务");
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());
        walk.tap("iv_close"); // the touch also brought up the results' recommended shops pop-up
        Thread.sleep(700); // the card takes taps less than 0.6 s apart (by the clock) as one
        walk.type("et_content", "想做个外卖点单小程序").tap("免费找服务").waitFor(300);
        assertTrue(walk.server().area(ConfigArea.class).chances.where(c -> "SPASSSJ".equals(c.get("srcMark").getAsString())
                && c.get("description").getAsString().contains("想做个外卖点单小程序")).size() == 1);
        // a drilling category (APP界面设计) picked from the v5 page's predictions asks the lookup before it saves the demand
        walk.open("zbj://telnoren.com/publish?sign=APP_V5").tap("LOGO设计").tap("tvPublishDemand").waitFor(1500)
                .type("etName", "设计一套点餐APP界面").waitFor(1000).tap("APP界面设计")
                .type("step_view_1_desc", "点餐APP的首页、菜单和下单页面，需要源文件").waitFor(500);
        assertTrue(walk.text(), walk.text().contains("确定"));
        walk.tap("activity_public_v4_next_one").waitFor(2000);
        assertTrue(walk.server().log().stream().anyMatch(line -> line.contains("\"qwbhPageFrom\":\"buyer-app-public-step1\"")));
        assertEquals(1, walk.server().area(server.DemandArea.class).demands.where(d -> d.get("userId").getAsString().equals("8702")
                && d.toString().contains("\"category3Id\":10201")).size());
    }
}
