package com.alvatia.af;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alvatia.af.router.UniCenterRouter;
import com.alvatia.bundle_basic.setting.SettingAboutActivity;
import com.alvatia.bundle_basic.user.activity.UserSettingActivity;
import com.alvatia.bundle_basic.web.BridgeWebActivity;
import com.alvatia.bundle_search.activity.SearchResultActivity;
import com.alvatia.bundle_server_new.ui.ServiceDetailInfoActivity;
import com.alvatia.bundle_shop.activities.ProviderInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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
    }

    @Test
    public void unknownLinksFallBack() {
        Walk walk = Walk.start().open("https://example.org/page");
        assertEquals("https://example.org/page", extra(walk.top(), "url"));
        walk.open("zbj://telnoren.com/nosuch?backup_toast=稍后再试");
        assertEquals("稍后再试", ShadowToast.getTextOfLatestToast());
        walk.open("zbj://telnoren.com/nosuch?backup_alert_title=提示&backup_alert_message=请升级");
        assertTrue(walk.text(), walk.text().contains("请升级"));
        walk.tap("确定").open("zbj://telnoren.com/nosuch?backup_url=zbj%3A%2F%2Ftelnoren.com%2Fme%2Fsetting");
        assertEquals(UserSettingActivity.class, walk.top().getClass());
    }

    @Test
    public void routeTableOpensItsScreensWithTheirParameters() {
        Walk walk = Walk.start().open("zbj://me/setting");
        assertEquals(UserSettingActivity.class, walk.top().getClass());
        walk.open("zbj://shop/42");
        assertEquals(ProviderInfoActivity.class, walk.top().getClass());
        assertEquals("42", extra(walk.top(), "user_id"));
    }

    @Test
    public void bundleKeysOpenTheirScreensAndUnknownKeysSaySo() {
        Walk walk = Walk.start().bundle("about");
        assertEquals(SettingAboutActivity.class, walk.top().getClass());
        walk.bundle("happy");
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
        assertEquals("true", extra(walk.top(), "greenChannel"));
        // a demand link asks the server for the demand's publish type before it picks the detail screen
        walk.open("zbj://telnoren.com/me/requirementsdetail?demandId=90001&from=push");
        assertTrue(walk.server().log().stream().anyMatch(line -> line.startsWith("POST /task/demand/getDetailInfo {\"demandId\":\"90001\"")));
    }
}
