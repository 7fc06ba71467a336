package com.alvatia.bundle_basic.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alvatia.af.Walk;
import com.alvatia.bundle_basic.user.activity.RealNameTypeActivity;
import com.alvatia.bundle_basic.user.activity.SettingPushActivity;
import com.alvatia.bundle_basic.user.activity.UserSafeActivity;
import com.alvatia.bundle_basic.user.favority.UserFootActivity;
import com.alvatia.bundle_basic.web.BridgeWebActivity;
import com.alvatia.config.Settings;
import com.google.gson.JsonObject;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.UserArea;

/**
 * The user-centre and settings jobs of bundle_basic, walked from the app's start on the server stand-in with a
 * signed-in user: the settings hub, profile, security, real-name choice, identity, push and permission settings,
 * gold-ingot balance, props, evaluations, refunds and footprints.
 */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    /** Signs the user in (Walk.signIn) with the cached info the app keeps of a signed-in user. */
    private static JsonObject signIn(Walk walk, String userId, String name) {
        walk.signIn(userId);
        JsonObject user = walk.server().area(UserArea.class).users().get(userId);
        user.addProperty("brandname", name);
        UserInfo info = new UserInfo();
        info.setUserId(userId);
        info.setBrandname(name);
        info.setNickNameLatest(name);
        info.setNickNameState(1);
        info.setFaceState(1);
        info.setSummaryState(1);
        UserCache.getInstance().setUser(info);
        return user;
    }

    @Test
    public void settingsHubShowsItsRowsAndOpensThem() {
        Walk walk = Walk.start();
        signIn(walk, "830101", "设置用户");
        walk.open("zbj://me/setting");
        String text = walk.text();
        assertTrue(text, text.contains("设置用户") && text.contains("Phone security") && text.contains("Login out"));
        walk.tap("Notice");
        assertTrue(walk.top() instanceof SettingPushActivity);
        walk.back().tap("Phone security");
        assertTrue(walk.top() instanceof UserSafeActivity);
        walk.back().tap("Login out").tap("Cancel");
        assertTrue(UserCache.getInstance().getUser() != null);
    }

    @Test
    public void profileEditsAreKeptAndShownAgain() {
        Walk walk = Walk.start();
        JsonObject user = signIn(walk, "830102", "资料用户");
        walk.bundle("user_center").tap("Sex").tap("Sex female");
        assertEquals("2", user.get("sex").getAsString());
        walk.tap("Stage root").type("person_data_edit", "abc").tap("Submit");
        assertTrue(user.get("summaryLatest") == null);
        walk.type("person_data_edit", "十年品牌设计经验").tap("Submit");
        assertEquals("十年品牌设计经验", user.get("summaryLatest").getAsString());
        walk.back().bundle("user_center");
        assertTrue(walk.text(), walk.text().contains("女"));
    }

    @Test
    public void securityShowsTheRealNameStateAndOpensItsChoice() {
        Walk walk = Walk.start();
        JsonObject user = signIn(walk, "830103", "安全用户");
        walk.bundle("user_safe");
        assertTrue(walk.text(), walk.text().contains("未实名") && walk.text().contains("未绑定"));
        walk.tap("Auth");
        assertTrue(walk.top() instanceof RealNameTypeActivity);
        walk.back();
        user.addProperty("realLevel", 30);
        walk.back().bundle("user_safe");
        assertTrue(walk.text(), walk.text().contains("已实名"));
    }

    @Test
    public void realNameChoiceOpensTheEnterpriseVerification() {
        Walk walk = Walk.start();
        signIn(walk, "830104", "实名用户");
        walk.open("zbj://me/real").tap("img_enterprise_real_name");
        assertTrue(walk.top() instanceof BridgeWebActivity);
        assertTrue(walk.top().getIntent().getStringExtra("url").contains("businessId=72"));
    }

    @Test
    public void chooseIdentitySwitchesToProviderAndBack() {
        Walk walk = Walk.start();
        signIn(walk, "830105", "身份用户");
        Settings.setShopRole(false);
        walk.bundle("select_identity");
        assertTrue(walk.text(), walk.text().contains("雇主"));
        walk.tap("Identity change employee");
        assertTrue(Settings.isShopRole());
        assertEquals("2", UserCache.getInstance().getUser().getIdentityType());
        walk.bundle("select_identity");
        assertTrue(walk.text(), walk.text().contains("服务商"));
        walk.tap("Identity change employer");
        assertFalse(Settings.isShopRole());
    }

    @Test
    public void pushAndPermissionSettingsKeepTheChoices() {
        Walk walk = Walk.start();
        signIn(walk, "830106", "通知用户");
        Settings.saveShakeSelected(false);
        walk.bundle("push_set").tap("Shake switch");
        assertTrue(Settings.isShakeSelected());
        walk.tap("Shake switch");
        assertFalse(Settings.isShakeSelected());
        walk.back().bundle("permission");
        assertTrue(walk.text(), walk.text().contains("Loc title") && walk.text().contains("去设置"));
    }

    @Test
    public void goldIngotBalanceShowsPurchasesAndUsage() {
        Walk walk = Walk.start();
        signIn(walk, "830001", "元宝用户");
        walk.open("zbj://me/balance");
        String text = walk.text();
        assertTrue(text, text.contains("150") && text.contains("120") && text.contains("VB830002"));
        walk.tap("使用记录");
        assertTrue(walk.text(), walk.text().contains("使用产品：需求加油包"));
    }

    @Test
    public void propsInUseAndUsed() {
        Walk walk = Walk.start();
        signIn(walk, "830001", "道具用户");
        walk.open("zbj://me/prop");
        String text = walk.text();
        assertTrue(text, text.contains("需求加油包") && text.contains("权益情况：共3次,剩余2次"));
        walk.tap("已使用");
        assertTrue(walk.text(), walk.text().contains("邀请卡"));
    }

    @Test
    public void evaluationsToDoAndDone() {
        Walk walk = Walk.start();
        signIn(walk, "830001", "评价用户");
        walk.open("zbj://me/evaluate");
        assertTrue(walk.text(), walk.text().contains("企业LOGO设计") && walk.text().contains("小程序开发"));
    }

    @Test
    public void refundsAndDisputes() {
        Walk walk = Walk.start();
        signIn(walk, "830001", "退款用户");
        walk.open("zbj://me/refund");
        assertTrue(walk.text(), walk.text().contains("宣传视频剪辑") && walk.text().contains("待确认退款"));
        walk.tap("我的纠纷");
        assertTrue(walk.text(), walk.text().contains("纠纷类型：交付质量"));
        walk.tap("Protect received");
        assertTrue(walk.text(), walk.text().contains("没有收到的纠纷哦~"));
    }

    @Test
    public void footprintsByKind() {
        Walk walk = Walk.start();
        signIn(walk, "830001", "足迹用户");
        walk.open("zbj://me/footprint").tap("服务");
        String text = walk.text();
        assertTrue(text, text.contains("品牌LOGO设计 原创") && text.contains("企业宣传片拍摄") && text.contains("2026-12-10"));
        walk.tap("案例");
        assertTrue(walk.text(), walk.text().contains("茶饮品牌VI设计"));
    }

    @Test
    public void userCentreShowsItsBlocksAndOpensThem() {
        Walk walk = Walk.start();
        signIn(walk, "830001", "中心用户");
        walk.tap("我的");
        String text = walk.text();
        assertTrue(text, text.contains("中心用户") && text.contains("我的服务") && text.contains("浏览记录"));
        assertTrue(text, text.contains("Plus会员") && text.contains("立即开通"));
        assertFalse(text, text.contains("活动横幅"));
        walk.tap("浏览记录");
        assertTrue(walk.top() instanceof UserFootActivity);
    }
}
