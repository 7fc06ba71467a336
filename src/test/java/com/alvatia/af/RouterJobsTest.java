/*
 * Each test starts the app on its home screen with Walk.start, opens an app link, an https link or
 * a bundle key through Walk.open or Walk.bundle, and checks the result. The checks look at the top
 * screen's class, its intent extras (read by extra), the latest toast, the visible text, or the
 * request lines the server writes to its log. Walk.serve must run once before any start so the
 * app's hosts point at the server. Tests whose targets depend on the user sign one in first,
 * through SignIn.as, Walk.signIn or the login screen itself.
 */
package com.alvatia.af;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alvatia.af.router.UniCenterRouter;
import com.alvatia.bundle_basic.setting.SettingAboutActivity;
import com.alvatia.bundle_basic.user.activity.UserSettingActivity;
import com.alvatia.bundle_basic.web.BridgeWebActivity;
import com.alvatia.bundle_demand_manager.DemandsDetailActivity;
import com.alvatia.bundle_find.NoteVideoDrawActivity;
import com.alvatia.bundle_im.IMChatActivity;
import com.alvatia.bundle_parttime.activitys.PartTimeJobDemandsDetailActivity;
import com.alvatia.bundle_search.activity.SearchResultActivity;
import com.alvatia.bundle_server_new.ui.ServiceDetailInfoActivity;
import com.alvatia.bundle_shop.activities.ProviderInfoActivity;
import com.google.gson.JsonObject;
import com.telnoren.platform.provider.usercache.UserCache;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AccountArea;
import server.DemandArea;

/**
 * The app shell's links (BaseApplication's router callback, RouterMapping) and bundle keys (ZbjBundleConfig), opened as
 * the app's own links and pushes open them, from the home screen on the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    /**
     * A missing key reads as the string "null" (String.valueOf of null), so the assertion fails on
     * the value; an intent with no extras at all gives a null getExtras() and throws here instead.
     */
    private static String extra(Activity screen, String key) {
        return String.valueOf(screen.getIntent().getExtras().get(key));
    }

    @Test
    public void linksAreDispatchedBeforeRouting() {
        Walk walk = Walk.start().open("zbj://telnoren.com/openNewPage?url=https%3A%2F%2Fexample.org%2Fa");
        assertEquals(BridgeWebActivity.class, walk.top().getClass());
        assertEquals("https://example.org/a", extra(walk.top(), "url"));
        walk.open("zbj://telnoren.com/service/123");
        assertEquals(ServiceDetailInfoActivity.class, walk.top().getClass());
        assertEquals("123", extra(walk.top(), "serviceId"));
        walk.open("zbj://telnoren.com/searchresult?keyword=logo");
        assertEquals(SearchResultActivity.class, walk.top().getClass());
        assertEquals("logo", extra(walk.top(), "keyword"));
        walk.open("zbj://telnoren.com/wxmini?id=gh_mini&path=%2Fpages%2Findex");
        // The exact toast is asserted, so this link is expected to stop at the install prompt
        // instead of opening anything.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        // the mini program's video-note page opens the app's own video page on the note (shown: its page is added)
        walk.open("zbj://telnoren.com/miniprogram?id=__UNI__APP_ID_PLACEHOLDER&path=%2Fpages%2Fnote%2Fdetails%2Fvideo-details"
                + "%3Fnote_id%3D7002%26angle%3D1%26userId%3D0%26type%3D1");
        // The path decodes to
        // "/pages/note/details/video-details?note_id=7002&angle=1&userId=0&type=1", and its
        // note_id becomes the screen's noteId extra.
        assertEquals("7002", extra(walk.top(), "noteId"));
        assertTrue(((NoteVideoDrawActivity) walk.top()).getNoteVideoDrawFragment() != null);
        // a consultant link: the chance's adviser, then the chat with them
        SignIn.as(walk, "8831", "链接买家");
        walk.open("zbj://telnoren.com/contact/advister?chanceId=C3101&dataId=8001&scene=11&subScene=1");
        assertEquals("tid31002", ((IMChatActivity) walk.top()).getMChatInfo().getId());
    }

    @Test
    public void unknownLinksFallBack() {
        Walk walk = Walk.start().open("https://example.org/page");
        assertEquals("https://example.org/page", extra(walk.top(), "url"));
        // Each nosuch link has no route, so the backup_* query parameters decide what happens: a
        // toast, an alert, or a second link.
        walk.open("zbj://telnoren.com/nosuch?backup_toast=稍后再试");
        assertEquals("稍后再试", ShadowToast.getTextOfLatestToast());
        walk.open("zbj://telnoren.com/nosuch?backup_alert_title=提示&backup_alert_message=请升级");
        assertTrue(walk.text(), walk.text().contains("请升级"));
        walk.tap("确定").open("zbj://telnoren.com/nosuch?backup_url=zbj%3A%2F%2Ftelnoren.com%2Fme%2Fsetting");
        assertEquals(UserSettingActivity.class, walk.top().getClass());
    }

    @Test
    public void aWebLinkThatNeedsSignInOpensOnceSignedIn() {
        Walk walk = Walk.start();
        JsonObject user = new JsonObject();
        user.addProperty("userId", "20031");
        user.addProperty("username", "web_link");
        user.addProperty("password", "web12345");
        user.addProperty("nickname", "链接用户");
        // The account is added to the server's users so the password login below succeeds, and the
        // cached user is cleared so that needLogin=1 sends the link to the login screen first.
        walk.server().area(AccountArea.class).users.add(user);
        UserCache.getInstance().setUser(null);
        String link = "zbj://telnoren.com/webview/https%3A%2F%2Fexample.org%2Fmine?needLogin=1";
        walk.open(link).tap("password_login").type("psd_login_username_et", "web_link").type("psd_login_password_et", "web12345")
                .tap("agreement_checkbox").tap("psd_login_button").waitFor(500);
        assertEquals(BridgeWebActivity.class, walk.top().getClass());
        assertEquals("https://example.org/mine", extra(walk.top(), "url"));
        // Going back from the page and opening the same link again shows that, once signed in, it
        // skips the login screen.
        walk.back().open(link); // signed in now: straight to the page
        assertEquals(BridgeWebActivity.class, walk.top().getClass());
        assertEquals("https://example.org/mine", extra(walk.top(), "url"));
    }

    @Test
    public void routeTableOpensItsScreensWithTheirParameters() {
        Walk walk = Walk.start().open("zbj://me/setting");
        assertEquals(UserSettingActivity.class, walk.top().getClass());
        walk.open("zbj://shop/42");
        assertEquals(ProviderInfoActivity.class, walk.top().getClass());
        // The last path segment of the shop link becomes the user_id extra.
        assertEquals("42", extra(walk.top(), "user_id"));
    }

    @Test
    public void theSettingsOpenAgainAfterATabBarLink() {
        Walk walk = Walk.start().open("zbj://me/setting");
        // The tab-bar link changes the home screen's tab; opening the settings again checks that
        // routing still works afterwards.
        walk.back().open("zbj://telnoren.com/tabbar?type=1").open("zbj://me/setting");
        assertEquals(UserSettingActivity.class, walk.top().getClass());
    }

    @Test
    public void bundleKeysOpenTheirScreensAndUnknownKeysSaySo() {
        Walk walk = Walk.start().bundle("about");
        assertEquals(SettingAboutActivity.class, walk.top().getClass());
        walk.bundle("happy");
        // An unknown bundle key opens nothing and shows only this toast.
        assertEquals("很抱歉，该功能正常升级维护中，请先去网站使用。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void miniProgramLinkAsksForStorageFirst() {
        Walk walk = Walk.start().open("zbj://telnoren.com/miniprogram?id=__UNI__FE76F58&path=%2Fpages%2Fa");
        assertEquals(UniCenterRouter.class, walk.top().getClass());
        assertEquals("/pages/a", extra(walk.top(), "path"));
        assertTrue(walk.text(), walk.text().contains("请允许存储权限"));
    }

    @Test
    public void routeHelpersPickTheScreenForTheLink() {
        Walk walk = Walk.start().open("zbj://telnoren.com/searchresult?keyword=logo&publishType=2");
        assertEquals(SearchResultActivity.class, walk.top().getClass());
        // publishType=2 on a search link is what sets the greenChannel extra.
        assertEquals("true", extra(walk.top(), "greenChannel"));
        // a demand link asks the server for the demand's publish type before it picks the detail screen
        walk.open("zbj://telnoren.com/me/requirementsdetail?demandId=90001&from=push");
        // Each log line holds the method, the path and the request body, so startsWith pins the
        // demandId sent with the request.
        assertTrue(walk.server().log().stream().anyMatch(line -> line.startsWith("POST /task/demand/getDetailInfo {\"demandId\":\"90001\"")));
        // the buyer's own demands: an outsourcing one opens the demand detail, a part-time one the part-time detail
        walk.signIn("8001");
        // deepCopy keeps demand 90001 as it is, so it still opens the outsourcing detail while the
        // copy becomes the part-time demand 90081.
        JsonObject partTime = walk.server().area(DemandArea.class).demands.get("90001").deepCopy();
        partTime.addProperty("demandId", 90081);
        partTime.addProperty("publishType", "2");
        walk.server().area(DemandArea.class).demands.add(partTime);
        walk.open("zbj://telnoren.com/me/requirementsdetail?demandId=90001");
        assertEquals(DemandsDetailActivity.class, walk.top().getClass());
        walk.open("zbj://telnoren.com/me/requirementsdetail?demandId=90081");
        assertEquals(PartTimeJobDemandsDetailActivity.class, walk.top().getClass());
        assertEquals("90081", extra(walk.top(), "demandId"));
        // a part-time publish link asks the flow of its sign and opens that flow's category choice
        walk.open("zbj://telnoren.com/parttimepublish?sign=APP_V4");
        assertTrue(walk.server().log().stream().anyMatch(line -> line.startsWith("POST /task/flowNoUserE {\"sign\":\"APP_V4\"")));
        // The sign's flow answer picks the version extra, here "v4" for sign APP_V4.
        assertEquals("v4", extra(walk.top(), "version"));
    }
}
