/*
 * Drives the login SDK's screens end to end through Walk. Each test opens the login page or an
 * account screen, taps and types by view id or visible text, and then checks the latest toast, the
 * activity on top, the shown text and the account records in the server's AccountArea. The helpers
 * chain the common steps: loginPage opens the page by its link, signIn runs the password tab with
 * the agreement ticked, and user finds a stored account by its mobile. Walk.serve runs once for
 * the class, so server records and app state carry over from test to test. For that reason each
 * test signs in or signs up with its own account or phone.
 */
package com.alvatia.client.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.alvatia.af.BaseApplication;
import com.alvatia.af.Walk;
import com.alvatia.bundle_basic.web.BaseBridgeWebActivity;
import com.google.gson.JsonObject;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.sdk.login.activity.AgreementActivity;
import com.telnoren.sdk.login.activity.AgreementView;
import com.telnoren.sdk.login.activity.LoginActivity;
import com.telnoren.sdk.login.activity.LoginPwdActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AccountArea;

/**
 * Sign-in jobs (login SDK screens, LoginMgr's chain) walked from the app's start on the server stand-in; the login page
 * is opened by the app's own link (zbj://telnoren.com/login), the account screens by their bundle keys. Accounts come
 * from stubs/server/data/account.json, one per test (the run shares the stand-in's state).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Runs once, before any test of the class, so every Walk the tests start talks to this one
     * server and sees the records earlier tests wrote.
     */
    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    /** The login page, as the app's own link opens it (tests of one run share the app's state: one may be signed in). */
    private static Walk loginPage() {
        return Walk.start().open("zbj://telnoren.com/login");
    }

    /**
     * Password sign-in as one chain: switch to the password tab, fill both fields, tick the
     * agreement, tap the login button, then wait 500 ms before the caller goes on. Callers pass
     * either a user name (zhao_fix) or a phone (13800000006) as the account.
     */
    private static Walk signIn(String account, String password) {
        return loginPage().tap("password_login").type("psd_login_username_et", account).type("psd_login_password_et", password)
                .tap("agreement_checkbox").tap("psd_login_button").waitFor(500);
    }

    /**
     * Scans every stored user and skips records without a mobile, so get("mobile") is never called
     * on a record that lacks it. Returns null when no phone matches, so a caller's chained
     * get(...) then throws and fails the test.
     */
    private static JsonObject user(Walk walk, String phone) {
        for (JsonObject user : walk.server().area(AccountArea.class).users.all()) {
            if (user.has("mobile") && phone.equals(user.get("mobile").getAsString())) {
                return user;
            }
        }
        return null;
    }

    @Test
    public void smsCodeSignsANewPhoneUpAndTheUserCentreShowsIt() {
        // 13900000078 is not among the stored accounts, so this SMS sign-in creates the user; the
        // code 000000 is expected to be refused before the real one is typed.
        Walk walk = loginPage().type("fast_login_phone_num", "13900000078").tap("agreement_checkbox").tap("fast_login_get_verify");
        walk.type("cet_code", "000000");
        assertEquals("输入验证码有误", ShadowToast.getTextOfLatestToast());
        // The new user's shown name is 用户 followed by the phone's last four digits: 13900000078
        // gives 用户0078, and the registration test's 13900000092 gives 用户0092.
        walk.type("cet_code", "{code}").waitFor(500).tap("我的");
        assertNotNull(user(walk, "13900000078"));
        assertTrue(walk.text(), walk.text().contains("用户0078"));
        // a new user's first sign-in is reported to the ad channel, whose answer the app logs with what it sent
        assertTrue(walk.waitFor(300).server().area(server.StatisticsArea.class).clicks().stream().anyMatch(c ->
                "ad_track".equals(c.get("EN").getAsString()) && c.get("EC").getAsString().contains("\"type\":\"2\"")));
    }

    @Test
    public void aNewPhoneSignedUpFromALinkThatNeedsSignInOpensThePage() {
        // Clears the cached user, so the link's needLogin=1 sends the app to the login page first
        // instead of opening the web page.
        UserCache.getInstance().setUser(null);
        // The target address travels percent-encoded in the link's path; after sign-up the test
        // expects it decoded as the web page's url extra.
        Walk walk = Walk.start().open("zbj://telnoren.com/webview/https%3A%2F%2Fexample.org%2Fnew?needLogin=1")
                .type("fast_login_phone_num", "13900000166").tap("agreement_checkbox").tap("fast_login_get_verify")
                .type("cet_code", "{code}").waitFor(500);
        // After sign-up the app must go on to the page the link asked for, not stay on a login
        // screen.
        assertEquals(com.alvatia.bundle_basic.web.BridgeWebActivity.class, walk.top().getClass());
        assertEquals("https://example.org/new", walk.top().getIntent().getStringExtra("url"));
    }

    @Test
    public void passwordLoginChecksThePasswordSet() {
        // Account 13800000001 is first tried with a wrong password, which must be refused with the
        // account-or-password message; the same screen then takes the right one.
        Walk walk = loginPage().tap("password_login")
                .type("psd_login_username_et", "13800000001").type("psd_login_password_et", "wrong000").tap("agreement_checkbox")
                .tap("psd_login_button");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        walk.type("psd_login_password_et", "abc12345").tap("psd_login_button").waitFor(500).tap("我的");
        assertTrue(walk.text(), walk.text().contains("老王装修"));
    }

    @Test
    public void registeringAPhoneSignsItInAndKeepsThePassword() {
        // On the register tab a code is requested but the code field stays empty, so the submit
        // button must refuse with 请输入验证码.
        Walk walk = loginPage().tap("fast_register").type("register_phone_num", "13900000092").tap("register_verify_text")
                .type("register_password", "secret123").tap("agreement_checkbox").tap("register_sure_button");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        walk.type("register_verify_code", "{code}").tap("register_sure_button").waitFor(500).tap("我的");
        // The password typed at registration is stored on the new account exactly as typed.
        assertEquals("secret123", user(walk, "13900000092").get("password").getAsString());
        assertTrue(walk.text(), walk.text().contains("用户0092"));
    }

    @Test
    public void findingThePasswordBackSetsANewOneThatLogsIn() {
        // Forgot-password flow started from the password tab with the phone already typed; the
        // code 111111 must be refused before the real code is typed.
        Walk walk = loginPage().tap("password_login").type("psd_login_username_et", "13800000002").tap("psd_login_forget")
                .tap("forget_psd_verify_text").type("forget_psd_verify_code", "111111")
                .type("forget_psd_password", "newpass99").type("forget_psd_password_confirm", "newpass99").tap("forget_psd_sure_button");
        assertEquals("输入验证码有误", ShadowToast.getTextOfLatestToast());
        walk.type("forget_psd_verify_code", "{code}").tap("forget_psd_sure_button");
        // The reset stores the new password at once; the next line types into
        // psd_login_password_et, so the password login screen is expected back on top.
        assertEquals("newpass99", user(walk, "13800000002").get("password").getAsString());
        walk.type("psd_login_password_et", "newpass99").tap("agreement_checkbox").tap("psd_login_button").waitFor(500).tap("我的");
        assertTrue(walk.text(), walk.text().contains("李氏设计工作室"));
    }

    @Test
    public void changingThePasswordProvesThePhoneAndTheNewOneLogsIn() {
        // The password change first proves the phone with an SMS code and only then takes the new
        // password, typed twice.
        Walk walk = signIn("zhao_fix", "zhao12345").bundle("user_safe").tap("pwd_view")
                .tap("modify_phone_verify_text").type("modify_phone_verify_code", "{code}").tap("modify_phone_button")
                .type("modify_new_psd", "zhao56789").type("modify_new_psd_confirm", "zhao56789").tap("modify_submit_button");
        // The sign-in used the user name zhao_fix, but the record is found by its phone
        // 13800000003.
        assertEquals("zhao56789", user(walk, "13800000003").get("password").getAsString());
        // A second, fresh sign-in with the new password shows that the change took effect.
        walk = signIn("zhao_fix", "zhao56789").tap("我的");
        assertTrue(walk.text(), walk.text().contains("赵师傅"));
    }

    @Test
    public void changingTheBoundPhoneRefusesATakenOne() {
        // 13800000001 belongs to another stored account, so asking for a code to bind it must be
        // refused.
        Walk walk = signIn("qian_acc", "qian12345").bundle("user_safe").tap("setting_phone")
                .tap("modify_phone_verify_text").type("modify_phone_verify_code", "{code}").tap("modify_phone_button")
                .type("bind_phone_num", "13800000001").tap("bind_phone_verify_text");
        assertEquals("手机号已经绑定其他Acme账号", ShadowToast.getTextOfLatestToast());
        walk.type("bind_phone_num", "13900000124").tap("bind_phone_verify_text").type("bind_phone_verify_code", "{code}")
                .tap("bind_phone_button");
        // The new phone is added to the signed-in user 20004; no new account is created.
        assertEquals("20004", user(walk, "13900000124").get("userId").getAsString());
        // The safety screen shows the phone masked as its first two digits, six stars and its last
        // three digits: 13900000124 reads 13******124.
        assertTrue(walk.text(), walk.text().contains("13******124"));
    }

    @Test
    public void bindingAMailKeepsItOnTheAccount() {
        // An address without @ must be refused with the SDK's lib_login_sdk_mail string; the
        // proper address is then bound.
        Walk walk = signIn("chen_mail", "chen12345").bundle("user_safe").tap("邮箱")
                .type("bind_email_num", "chen.mail.market.example").tap("bind_email_verify_text");
        assertEquals(walk.top().getString(com.telnoren.parttime.R.string.lib_login_sdk_mail), ShadowToast.getTextOfLatestToast());
        walk.type("bind_email_num", "chen@mail.market.example").tap("bind_email_verify_text")
                .type("bind_email_verify_code", "{code}").tap("bind_email_button");
        assertEquals("chen@mail.market.example", user(walk, "13800000010").get("email").getAsString());
        // Binding updates both the server's record and the app's cached user.
        assertEquals("chen@mail.market.example", UserCache.getInstance().getUser().getEmail());
    }

    @Test
    public void renamingWaitsForReviewAndSigningOutEndsTheSession() {
        // A one-character nickname falls outside the 2-24 character range named in the toast.
        Walk walk = signIn("sun_boss", "sun123456").bundle("user_center").tap("setting_nickname")
                .type("modify_name_edit", "孙").tap("modify_name_submit_button");
        assertEquals("昵称长度应在2-24字之间", ShadowToast.getTextOfLatestToast());
        walk.type("modify_name_edit", "孙老板装修").tap("modify_name_submit_button");
        JsonObject user = user(walk, "13800000005");
        // The accepted name is kept as nickNameLatest, and the page shows it marked 审核中.
        assertEquals("孙老板装修", user.get("nickNameLatest").getAsString());
        assertTrue(walk.text(), walk.text().contains("孙老板装修") && walk.text().contains("审核中"));
        // Signing out from settings must post logout with this user's id 20005; the log line is
        // matched by its start only.
        walk.open("zbj://telnoren.com/me/setting").tap("setting_login_out_button").tap("确定");
        assertTrue(walk.server().log().stream().anyMatch(line -> line.startsWith("POST /openapi/logout {\"userId\":\"20005\"")));
        // Back on the main tabs, 我的 must show the signed-out 登录/注册 prompt.
        walk.back().tap("我的");
        assertTrue(walk.text(), walk.text().contains("登录/注册"));
    }

    @Test
    public void signingInFetchesTheUserAndChecksTheChatBan() {
        Walk walk = signIn("13800000006", "zhou12345");
        // user 31003 is on the chat stand-in's ban list (data/chat.json)
        assertTrue(BaseApplication.isBanned);
        assertEquals("31003", UserCache.getInstance().getUserId());
        // Signing in must also have fetched the user's base info from the server.
        assertTrue(walk.server().log().stream().anyMatch(line -> line.startsWith("POST /user/getUserBaseInfo")));
        assertTrue(walk.tap("我的").text(), walk.text().contains("周先生"));
    }

    @Test
    public void aWebPageHasAPhoneBoundToTheSignedInAccount() {
        Walk walk = signIn("wei_np", "wei123456");
        Bundle page = new Bundle();
        page.putString("url", "https://m.market.example/me/phone");
        ((BaseBridgeWebActivity) walk.bundle("web", page).top()).bindPhone("");
        walk.waitFor(0).type("bind_phone_num", "13900000144").tap("bind_phone_verify_text").type("bind_phone_verify_code", "{code}")
                .tap("bind_phone_button");
        // The phone goes to the signed-in user 20012, and the cached user carries it too.
        assertEquals("20012", user(walk, "13900000144").get("userId").getAsString());
        assertEquals("13900000144", UserCache.getInstance().getUser().getUsermobile());
    }

    @Test
    public void loginProtectionAsksForAnSmsCode() {
        // wu_mgr's account has login protection: the right password alone does not sign in, and a
        // dialog shows the bound phone and asks for a code.
        Walk walk = loginPage().tap("password_login").type("psd_login_username_et", "wu_mgr").type("psd_login_password_et", "wu123456")
                .tap("agreement_checkbox").tap("psd_login_button");
        assertTrue(walk.text(), walk.text().contains("13800000007"));
        // The panel is the parent of the login protection title view in the latest dialog, so its
        // first child is expected to be that title.
        android.view.ViewGroup panel = (android.view.ViewGroup) org.robolectric.shadows.ShadowDialog.getLatestDialog()
                .findViewById(com.telnoren.lite.R.id.login_protect_title).getParent();
        assertTrue(Walk.opaque(panel));
        // the title reads first; 确定 with the code field empty is refused with the SDK's own message
        assertEquals("登录保护", ((TextView) panel.getChildAt(0)).getText().toString());
        walk.tap("确定");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        walk.type("login_protect_edit", "{code}").tap("确定").waitFor(500).tap("我的");
        assertTrue(walk.text(), walk.text().contains("吴经理"));
    }

    @Test
    public void oneKeyLoginFallsBackWhenTheCarrierGivesNoToken() throws Exception {
        // One-key login gets no carrier token here, so tv_login must toast the message that asks
        // for another login method.
        Walk walk = loginPage().tap("fast_login_onekey").tap("agreement_checkbox").tap("tv_login");
        assertEquals("网络环境较差，请切换登录方式", ShadowToast.getTextOfLatestToast());
        // a token the carrier stand-in never gives, as its answer would hand one on: the server refuses it
        java.lang.reflect.Method answered = walk.top().getClass().getDeclaredMethod("oneKeyLogin", String.class, String.class);
        answered.setAccessible(true);
        answered.invoke(walk.top(), "0", "carrier-token");
        walk.waitFor(300);
        assertEquals("认证码错误", ShadowToast.getTextOfLatestToast());
        // tv_change leaves one-key login for the plain LoginActivity.
        walk.tap("tv_change");
        assertEquals(LoginActivity.class, walk.top().getClass());
    }

    @Test
    public void thirdPartyLoginsStopWhereTheirAppsAreMissing() {
        Walk walk = loginPage().tap("password_login").tap("login_weichat"); // the agreement's question over 不同意 and 同意
        assertTrue(walk.text(), walk.text().contains("《隐私政策》\n  同意后继续登录\n  不同意\n  同意\n"));
        // Agreeing continues the WeChat login, which stops with a toast because the WeChat app is
        // not installed.
        walk.tap("dialog_clean_ok");
        assertEquals("你还未安装微信", ShadowToast.getTextOfLatestToast());
        walk.tap("login_weichat"); // the box now ticked: the question alone, on a ground of its own
        android.app.Dialog question = Walk.dialogWith(com.telnoren.lite.R.id.dialog_clean_ok);
        assertTrue(walk.text(), Walk.opaque(question.getWindow().getDecorView()) && walk.text().contains("  同意后继续登录\n  不同意\n  同意\n"));
        walk.tap("不同意");
        // a code WeChat's stand-in never gives, as its answer would hand one on: the server refuses it
        com.telnoren.sdk.login.event.WechatLoginEvent wechat = new com.telnoren.sdk.login.event.WechatLoginEvent();
        wechat.code = "wechat-code";
        org.greenrobot.eventbus.EventBus.getDefault().post(wechat);
        walk.waitFor(300);
        assertEquals("三方登录会话无效,请重新登录", ShadowToast.getTextOfLatestToast());
        // QQ also asks first; after agreeing, the SDK's auth-error string is shown and the
        // password screen stays on top.
        walk.tap("login_qq").tap("dialog_clean_ok");
        assertEquals(walk.top().getString(com.telnoren.lite.R.string.lib_login_sdk_auth_error), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginPwdActivity.class, walk.top().getClass());
    }

    @Test
    public void theAgreementLinkOpensTheAgreementPage() {
        Walk walk = loginPage();
        // Opening the login page by itself requests a device id from the server.
        assertTrue(walk.server().log().stream().anyMatch(line -> line.startsWith("POST /openapi/getdeviceid")));
        TextView agreement = walk.top().findViewById(com.telnoren.lite.R.id.fast_agreement);
        // Collects every clickable span of the agreement text, and the first one is clicked
        // directly through onClick on that TextView.
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.getText().length(), ClickableSpan.class);
        links[0].onClick(agreement);
        walk.waitFor(100);
        assertEquals(AgreementActivity.class, walk.top().getClass());
        // The page opened by the first span gets AgreementView.AGREEMENT_1 as its agreementUrl
        // extra.
        assertEquals(AgreementView.AGREEMENT_1, walk.top().getIntent().getStringExtra("agreementUrl"));
    }

    @Test
    public void bindingAPhoneToAnAccountWithoutOneKeepsIt() {
        // zheng_np has no phone, so setting_phone goes straight to binding, with no old phone to
        // prove first as in the taken-phone test.
        Walk walk = signIn("zheng_np", "zheng1234").bundle("user_safe").tap("setting_phone")
                .type("bind_phone_num", "13900000134").tap("bind_phone_verify_text").type("bind_phone_verify_code", "{code}")
                .tap("bind_phone_button");
        assertEquals("20008", user(walk, "13900000134").get("userId").getAsString());
        // Going back and reopening user_safe makes the safety screen read the newly bound phone.
        walk.back().bundle("user_safe");
        assertTrue(walk.text(), walk.text().contains("13******134"));
    }
}
