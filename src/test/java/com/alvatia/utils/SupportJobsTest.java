/*
 * Drives the app's support features end to end through Walk, which opens screens by link or
 * bundle, taps views by id or by text, and exposes server() with areas of records the screens read
 * and write. Each test seeds or edits an area, walks the screens, then asserts on the top
 * activity, the screen text, toasts, the clipboard, the server's request log or its stored
 * records. Asynchronous results are polled with await, which gives up quietly, so every test
 * follows it with its own assert. The private helpers below reach into views, the WebView bridge
 * and the click log.
 */
package com.alvatia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alvatia.af.SignIn;
import com.alvatia.af.Walk;
import com.alvatia.af.router.UniCenterRouter;
import com.alvatia.bundle_basic.home.DemandLoginActivity;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.home.proxy.InitProxy;
import com.alvatia.bundle_basic.version.SystemVersionActivity;
import com.alvatia.bundle_basic.web.WebJobsTest;
import com.alvatia.bundle_basic.web.BridgeWebActivity;
import com.alvatia.bundle_im.IMChatActivity;
import com.alvatia.bundle_parttime.piacker.widget.WheelView;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.publish_demand.v4.ReplenishDemandActivity;
import com.alvatia.publish_demand.v6.CategoryChocieNewActivity;
import com.alvatia.service.DownloadApkService;
import com.google.gson.JsonObject;
import com.telnoren.lite.R;
import com.telnoren.platform.provider.usercache.UserCache;

import io.dcloud.feature.uniapp.UniSDKEngine;
import io.dcloud.feature.uniapp.UniSDKInstance;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import server.AccountArea;
import server.ChatArea;
import server.ConfigArea;
import server.DemandArea;
import server.ServiceArea;
import server.StatisticsArea;
import server.SupportArea;

/** The small support packages (download, share, pop-ups, pickers) on the screens that use them, on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SupportJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void theUpdateDialogsButtonDownloadsTheServersApkAndItsCloseIconDoesNot() {
        Walk walk = Walk.start();
        // The "latest" release record is edited in place, so every version check in this test
        // finds 10.2.0 with a relative apk path.
        JsonObject release = walk.server().area(ConfigArea.class).versions.getAsJsonObject("latest");
        release.addProperty("version", "10.2.0");
        release.addProperty("prompt", "发现新版本 V10.2.0");
        release.addProperty("url", "app/download/app-10.2.0.apk");
        // Closing the update screen must start no service, which the null next-started service
        // below confirms.
        checkVersionADayLater(walk).tap("system_update_close");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        // The number of version POSTs before the second check lets await tell when that check has
        // reached the server.
        long asked = versionChecks(walk);
        // This check runs without moving the last-upgrade time back, so the request goes out but
        // no update screen follows.
        new InitProxy((ZbjRequestCallBack) walk.top()).doVersion();
        await(walk, () -> versionChecks(walk) > asked);
        assertEquals(MainFragmentActivity.class, walk.waitFor(1000).top().getClass()); // an optional update asks once a day
        // A day moved back again lets the screen open once more, this time for the update button.
        checkVersionADayLater(walk).tap("system_update_btn");
        // Robolectric only records started services, so the intent is taken and run by hand
        // through buildIntentService; handleIntent is what enqueues the download.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildIntentService(DownloadApkService.class, start).create().handleIntent();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        // The request is found by the id the service stored in Settings under DOWNLOAD_SP_ID. Its
        // uri is the server base plus the relative path set above.
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(Settings.getLong(DownloadApkService.DOWNLOAD_SP_ID)));
        assertEquals(walk.server().base() + "app/download/app-10.2.0.apk", request.getUri().toString());
        assertEquals("发现新版本 V10.2.0", request.getTitle().toString());
    }

    private static long versionChecks(Walk walk) {
        // Each log line starts with method and path, so the prefix counts every version request so
        // far, whatever its body.
        return walk.server().log().stream().filter(line -> line.startsWith("POST /fast50/boss/version")).count();
    }

    /** The home screen's version check as it runs a day after the last one, standing on the update screen it opens. */
    private static Walk checkVersionADayLater(Walk walk) {
        // 24 * 3600 * 1000 = 86,400,000 ms, one day, taken off the stored time so the daily limit
        // counts as passed.
        Settings.setLastUpgradeTime(Settings.getLastUpgradeTime() - 24 * 3600 * 1000L);
        // walk.top() must be the home screen here, since it is cast to ZbjRequestCallBack.
        new InitProxy((ZbjRequestCallBack) walk.top()).doVersion();
        return await(walk, () -> walk.top() instanceof SystemVersionActivity);
    }

    @Test
    public void sharingAServiceAShopOrACaseCopiesTheServersLinkOnceSharingIsAllowed() {
        Walk walk = Walk.start().open("zbj://service/80001").tap("service_more").tap("分享").tap("不允许"); // the entry's word takes its tap
        // Declining the prompt sends no share request at all.
        assertTrue(walk.server().log().stream().noneMatch(line -> line.startsWith("POST /share/service")));
        // After tvOk allows sharing, the share panel's entries appear asynchronously, so await
        // waits for 复制链接 before tapping it.
        await(walk.tap("rl_menu_share").tap("tvOk"), () -> walk.text().contains("复制链接")).tap("复制链接");
        // The link is built from the server base, h5/service/ and the id in the deep link.
        assertEquals(walk.server().base() + "h5/service/80001", clip(walk));
        // The shop and case pages open their menus from other views (iv_more, ivMore), but their
        // links follow the same base-plus-h5 pattern.
        walk.open("zbj://shop/30002").tap("iv_more").tap("rl_menu_share");
        await(walk, () -> walk.text().contains("复制链接")).tap("复制链接");
        assertEquals(walk.server().base() + "h5/shop/30002", clip(walk));
        walk.open("zbj://shop/case/60002").tap("ivMore").tap("rl_menu_share");
        await(walk, () -> walk.text().contains("复制链接")).tap("复制链接");
        assertEquals(walk.server().base() + "h5/case/60002", clip(walk));
    }

    @Test
    public void aStayOnAServicePageShowsTheRestingShopsPopupAndFromTheThirdStayTheQuestions() {
        // Each service page opened and left for 2000 ms of app time counts as one stay; three
        // stays are made by the end of the test.
        Walk walk = Walk.start().signIn("71001").open("zbj://service/80005").waitFor(2000);
        // the resting shop's pop-up counts down and then publishes a demand for the user
        assertTrue(await(walk, () -> clicked(walk, "retentionAlertB", "sendDemand")).text(), clicked(walk, "retentionAlertB", "sendDemand"));
        assertEquals(CategoryChocieNewActivity.class, walk.top().getClass());
        // Two backs leave the publish page and the first service page before the second stay.
        walk.back().back().open("zbj://service/80001").waitFor(2000);
        assertEquals(View.GONE, walk.top().findViewById(R.id.recycler_view).getVisibility()); // the second stay: no offer yet
        walk.back().open("zbj://service/80002").waitFor(2000);
        // The view is fetched once and polled, since it turns visible only after the page's
        // request returns.
        RecyclerView questions = walk.top().findViewById(R.id.recycler_view);
        await(walk, () -> questions.getVisibility() == View.VISIBLE);
        assertEquals(3, questions.getAdapter().getItemCount());
        // The stays are matched by their device field, which here equals the signed-in id 71001,
        // and exactly three must be stored.
        assertEquals(3, walk.server().area(SupportArea.class).stays.where(stay -> "71001".equals(stay.get("device").getAsString())).size());
    }

    @Test
    public void aSilentShopsQuietAdvisoryAsksALoginThenWalksTheCategorysBDialog() throws InterruptedException {
        UserCache.getInstance().clear(); // not signed in (an earlier test of the run may have signed in)
        Walk walk = Walk.start().open("zbj://service/80001").waitFor(1500);
        String device = com.telnoren.statistics.click.ZbjClickManager.getInstance().getImei(walk.top()); // the eid header of every request
        // The device value is read before the tap, so a stored stay for it shows the page reported
        // this visit.
        assertTrue(walk.server().area(SupportArea.class).stays.where(stay -> device.equals(stay.get("device").getAsString())).size() > 0);
        walk.tap("layout_quite_container"); // the login screen comes first
        assertEquals(DemandLoginActivity.class, await(walk, () -> walk.top() instanceof DemandLoginActivity).top().getClass());
        // Backing out of the login screen and signing in as 71501 brings back the service page
        // with a user.
        walk.back().signIn("71501").waitFor(1000);
        Thread.sleep(1000); // the block takes one tap a second, on the real clock
        walk.tap("layout_quite_container");
        // The dialog is ready once its first choice 文字logo is on screen.
        await(walk, () -> walk.text().contains("文字logo"));
        assertTrue(walk.text(), walk.text().contains("平台顾问小云") && walk.text().contains("你想做哪种logo？")
                && !walk.text().contains("500-1000元")); // step 2's budgets are not shown at step 1
        walk.tap("文字logo");
        await(walk, () -> walk.text().contains("500-1000元")); // the choice is kept as the user's draft, then the budgets
        assertTrue(walk.text(), walk.text().contains("500-1000元") && !walk.text().contains("图形logo")); // nor step 1's choices at step 2
        // Exactly one such demand must exist, so choosing a kind does not create a second draft.
        assertEquals(1, walk.server().area(DemandArea.class).demands.where(d -> "71501".equals(d.get("userId").getAsString())
                && "APP_DEMAND_B_RETENTION_CHAT".equals(d.get("sign").getAsString()) && "logo设计".equals(d.get("title").getAsString())).size());
        walk.tap("500-1000元"); // the budget is kept, and when the last step's countdown runs out the draft's fill page opens
        // The first demand of 71501 is that draft; after the budget tap its content joins the kind
        // and the budget into one sentence.
        JsonObject draft = walk.server().area(DemandArea.class).demands.where(d -> "71501".equals(d.get("userId").getAsString())).get(0);
        assertEquals("做一个「文字logo」的logo设计，预算大概在500-1000元", draft.get("content").getAsString());
        await(walk, () -> walk.top() instanceof ReplenishDemandActivity);
        // The fill page is tied to the draft only by its demandId extra.
        assertEquals(draft.get("demandId").getAsString(), walk.top().getIntent().getStringExtra("demandId"));
        // A second pass on the same page takes the other branch: 图形logo, then 还没想好, then
        // publishing at once.
        walk.back().tap("layout_quite_container");
        await(walk, () -> walk.text().contains("图形logo"));
        walk.tap("图形logo");
        await(walk, () -> walk.text().contains("还没想好"));
        walk.tap("还没想好");
        await(walk, () -> walk.text().contains("立即发布")); // rbtn_skip, at the last step
        walk.tap("rbtn_skip"); // 立即发布: kept and opened at once
        // The second demand is told apart from the draft by 图形logo in its content.
        JsonObject published = walk.server().area(DemandArea.class).demands.where(d -> "71501".equals(d.get("userId").getAsString())
                && d.get("content").getAsString().contains("图形logo")).get(0);
        assertEquals("1", published.get("status").getAsString());
    }

    @Test
    public void aStayOnTheSearchResultsRecommendsTheShopsTheWordFindsAndConsultsTheChosen() throws InterruptedException {
        Walk walk = Walk.start();
        SignIn.as(walk, "71601", "搜索用户");
        // 180,000 ms is three minutes of app time, after which the pop-up shows the shops the
        // keyword finds.
        walk.open("zbj://telnoren.com/searchresult?keyword=logo").waitFor(180_000); // three minutes on the page
        assertTrue(walk.text(), walk.text().contains("为你推荐同类优质商家") && walk.text().contains("青木设计工作室"));
        // With et_guess still empty the tap only toasts, and no chat opens.
        walk.tap("tv_contact");
        assertEquals("请输入你想咨询的需求", ShadowToast.getTextOfLatestToast());
        walk.type("et_guess", "想做一个文字logo");
        Thread.sleep(1000); // the button takes one tap a second, on the real clock
        walk.tap("tv_contact");
        assertEquals(IMChatActivity.class, await(walk, () -> walk.top() instanceof IMChatActivity).top().getClass());
        assertTrue(walk.text(), await(walk, () -> walk.text().contains("想做一个文字logo")).text().contains("想做一个文字logo")); // the chat's first message is the text typed
        // One consult only, from 71601 to 30001, so the tap did not send twice.
        assertEquals(1, walk.server().area(ChatArea.class).consults.where(c -> "71601".equals(c.get("fromUid").getAsString())
                && "30001".equals(c.get("toUid").getAsString())).size());
        // the shop is a paid placement: the click on its ad is charged with the position it was shown at
        assertTrue(walk.server().area(StatisticsArea.class).adClicks().stream().anyMatch(c -> "983001".equals(c.get("adId").getAsString())
                && "retention-popc-1".equals(c.get("locationName").getAsString())));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h3000dp") // a tall screen, so that the pop-up lays out every row
    public void theRecommendedShopsPopupLeavesOutAClosingShop() {
        Walk walk = Walk.start();
        SignIn.as(walk, "71603", "开发用户");
        walk.open("zbj://telnoren.com/searchresult?keyword=开发").waitFor(180_000); // the word names 码上开发, closing on its shutTime
        String pop = walk.text().substring(walk.text().indexOf("为你推荐同类优质商家")); // the pop-up, over the results that list it
        // The pop-up text is the failure message, to show which shops it did list.
        assertTrue(pop, pop.contains("晚风小程序工作室") && !pop.contains("码上开发"));
    }

    @Test
    public void theRecommendedShopsPopupConsultsEveryChosenShopAtOnce() throws InterruptedException {
        Walk walk = Walk.start();
        SignIn.as(walk, "71602", "比价用户");
        walk.open("zbj://telnoren.com/searchresult?keyword=企业").waitFor(180_000); // the word finds two shops, both chosen
        assertTrue(walk.text(), walk.text().contains("青木设计工作室") && walk.text().contains("云帆软件"));
        walk.type("et_guess", "想做一套VI");
        Thread.sleep(1000); // the button takes one tap a second, on the real clock
        walk.tap("tv_contact");
        await(walk, () -> walk.top() instanceof IMChatActivity); // the first shop's chat opens, the message goes to both
        java.util.List<String> chats = new java.util.ArrayList<>();
        // The sessions are gathered by the user's tid and sorted, so the check does not depend on
        // which consult was made first.
        walk.server().area(ChatArea.class).sessions.where(s -> "tid71602".equals(s.get("fromTid").getAsString())).forEach(s -> chats.add(s.get("toTid").getAsString()));
        java.util.Collections.sort(chats);
        assertEquals(java.util.Arrays.asList("tid30001", "tid30002"), chats);
    }

    @Test
    public void aShopThePlatformRunsItselfIsConsultedFromThePopupWithItsQiweiSign() throws InterruptedException {
        Walk walk = Walk.start();
        JsonObject shop = new JsonObject(); // a shop the platform runs itself (shopType 1): its consults go to 企微
        shop.addProperty("id", 30027);
        shop.addProperty("userId", 30027);
        shop.addProperty("name", "官方直营包装工坊");
        shop.addProperty("introduction", "平台直营，礼盒包装设计。");
        shop.addProperty("userType", 2);
        shop.addProperty("shopType", 1);
        // The shop is added before sign-in and search, so the results and the pop-up can list it.
        walk.server().area(ServiceArea.class).shops.add(shop);
        SignIn.as(walk, "71603", "直营用户");
        walk.open("zbj://telnoren.com/searchresult?keyword=礼盒包装").waitFor(180_000);
        assertTrue(walk.text(), walk.text().contains("官方直营包装工坊"));
        walk.type("et_guess", "想做一套月饼礼盒");
        Thread.sleep(1000); // the button takes one tap a second, on the real clock
        walk.tap("tv_contact");
        // A supplier rather than a list, so each poll in await reads the sessions again.
        java.util.function.Supplier<java.util.List<JsonObject>> sessions = () -> walk.server().area(ChatArea.class).sessions.where(s -> "tid71603".equals(s.get("fromTid").getAsString()));
        await(walk, () -> !sessions.get().isEmpty()); // the session the chat opens with carries the 企微 scene and sign
        JsonObject session = sessions.get().get(0);
        // The fields are compared as strings, whatever JSON type the server stored them as.
        assertEquals("11", session.get("scene").getAsString());
        assertEquals("qw-sign-shopdetail-zxzx", session.get("qwSign").getAsString());
        assertEquals("6", session.get("toPlatform").getAsString());
    }

    @Test
    public void theContactButtonLeavesADemandForAShopAtRestAndChatsWithAShopAtWork() {
        Walk walk = Walk.start();
        SignIn.as(walk, "71301", "咨询用户");
        // 80005 is the resting shop's service, so its contact button leads to the publish wizard.
        walk.open("zbj://service/80005").tap("service_bottom_view3");
        assertEquals(CategoryChocieNewActivity.class, await(walk, () -> walk.top() instanceof CategoryChocieNewActivity).top().getClass());
        // Two backs leave the wizard and the first service page before trying a shop at work.
        walk.back().back().open("zbj://service/80001").tap("service_bottom_view3");
        assertEquals(IMChatActivity.class, await(walk, () -> walk.top() instanceof IMChatActivity).top().getClass());
    }

    @Test
    public void theEnterpriseSearchsSortPopupOrdersTheCompaniesByTheChosenSort() {
        Walk walk = Walk.start();
        SignIn.as(walk, "7101", "李山");
        // The search has to list the companies before the sort header can be used.
        walk.open("zbj://enterprise/search").type("et_search", "有限公司").tap("tv_search");
        walk.tap("ll_header_sort").tap("注册资本从高到低");
        // ordered holds once 1000万元 comes before 500万元 and 500万元 before 200万元 in the screen text.
        await(walk, () -> ordered(walk.text(), "1000万元", "500万元", "200万元"));
        // Repeated after await, since await returns even when its condition never held.
        assertTrue(walk.text(), ordered(walk.text(), "1000万元", "500万元", "200万元"));
        walk.tap("ll_header_sort").tap("成立日期从晚到早");
        await(walk, () -> ordered(walk.text(), "2020-03-18", "2018-09-01", "2016-05-12"));
        assertTrue(walk.text(), ordered(walk.text(), "2020-03-18", "2018-09-01", "2016-05-12"));
    }

    @Test
    public void thePartTimeDemandsDeadlineIsPickedOnTheDateWheel() {
        Walk walk = Walk.start().signIn("71401");
        JsonObject demand = new JsonObject();
        demand.addProperty("userId", "71401");
        demand.addProperty("title", "展会兼职");
        demand.addProperty("content", "协助布展，两天");
        demand.addProperty("category3Id", 10102);
        demand.addProperty("category3Name", "海报设计");
        demand.addProperty("publishType", 2);
        demand.addProperty("publishMode", 5);
        demand.addProperty("version", "v2");
        demand.addProperty("status", "1");
        android.os.Bundle extras = new android.os.Bundle();
        // The server assigns demandId when the record is added. That id is the only extra the
        // replenish bundle gets.
        extras.putString("demandId", walk.server().area(DemandArea.class).demands.add(demand).get("demandId").getAsString());
        // rl_jianzhi_item5 opens the deadline dialog with its three wheels.
        walk.bundle("publish_demand_progress_replenish", extras).tap("rl_jianzhi_item5");
        assertTrue(walk.text(), walk.text().contains("招募截止日期"));
        // The latest dialog is the wheel dialog just opened.
        android.app.Dialog wheels = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Whatever date the wheels stand on is read back, so the check does not depend on today's
        // date.
        String shown = wheel(wheels, R.id.wheel_view_year) + "-" + wheel(wheels, R.id.wheel_view_month) + "-" + wheel(wheels, R.id.wheel_view_day);
        walk.tap("dialog_ok");
        // Confirming writes the same year-month-day text into item 5's content view.
        assertEquals(shown, ((android.widget.TextView) walk.top().findViewById(R.id.tv_jianzhi_item5_content)).getText().toString());
    }

    @Test
    public void aPictureChosenInTheNotesAlbumIsUploadedAndHandedToTheNotePage() throws Exception {
        Walk walk = Walk.start();
        JsonObject creator = new JsonObject(); // a creator with a name and a phone gets the creation page
        creator.addProperty("userId", "27801");
        creator.addProperty("nickname", "笔记作者");
        creator.addProperty("mobile", "13900027801");
        walk.server().area(AccountArea.class).users.add(creator);
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The storage permissions are granted up front, so the album does not stop at a permission
        // request.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        java.io.File photo = new java.io.File(app.getFilesDir(), "note-1.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            // A 60 x 40 PNG, whose size the note page must carry later.
            android.graphics.Bitmap.createBitmap(60, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // WebJobsTest.Album is registered as the MediaStore provider and given this file's path
        // for the album to list.
        WebJobsTest.Album.path = photo.getAbsolutePath();
        Robolectric.setupContentProvider(WebJobsTest.Album.class, android.provider.MediaStore.AUTHORITY);
        walk.signIn("27801").open("zbj://telnoren.com/notePubChoose?type=3"); // the album tab
        // albumGrid stays null until the grid has a child, so the click waits for the first
        // picture.
        await(walk, () -> albumGrid(walk.top().getWindow().getDecorView()) != null);
        albumGrid(walk.top().getWindow().getDecorView()).getChildAt(0).performClick();
        Intent[] router = new Intent[1]; // the router closes once the mini program opens, or with a toast where it can't: its intent is kept as it starts
        app.registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, android.os.Bundle state) { if (activity instanceof UniCenterRouter) router[0] = activity.getIntent(); }
            public void onActivityStarted(Activity activity) {}
            public void onActivityResumed(Activity activity) {}
            public void onActivityPaused(Activity activity) {}
            public void onActivityStopped(Activity activity) {}
            public void onActivitySaveInstanceState(Activity activity, android.os.Bundle state) {}
            public void onActivityDestroyed(Activity activity) {}
        });
        // button_next uploads the picture, and the wait ends as the router activity is created.
        await(walk.tap("button_next"), () -> router[0] != null);
        // The upload stored for 27801 gives the url the file is fetched back from and the key the
        // page names it by.
        JsonObject upload = walk.server().area(ConfigArea.class).uploads.where(u -> "27801".equals(u.get("userId").getAsString())).get(0);
        try (java.io.InputStream kept = new java.net.URL(upload.get("url").getAsString()).openStream()) { // the picture comes back as sent
            assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(photo.toPath()), kept.readAllBytes()));
        }
        String page = router[0].getStringExtra("path"); // the note page of the mini program, with the picture and its size
        // The key must appear in the path with each / written as \/, inside the JSON photo list,
        // next to the 60 x 40 size.
        assertTrue(page, page.startsWith("/pages/note/pub/index?") && page.contains("photo=[{\"vid\":\"" + upload.get("key").getAsString().replace("/", "\\/"))
                && page.contains("\"width\":60,\"height\":40"));
    }

    /** The album grid (Matisse's media list) under this view, once it shows a picture. */
    private static RecyclerView albumGrid(View view) {
        // A media grid with no children yet counts as not found, and the search does not go below
        // it.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof com.zhihu.matisse.internal.ui.adapter.AlbumMediaAdapter) {
            return ((RecyclerView) view).getChildCount() > 0 ? (RecyclerView) view : null;
        }
        // Depth-first over the child views; for a view that is not a ViewGroup the loop ends at
        // once.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = albumGrid(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theMiniProgramsBridgeModuleOpensTheAppsPagesForItsCalls() throws Exception {
        Walk walk = Walk.start();
        // The module is built from the class UniSDKEngine has registered under "BridgeModule".
        BridgeModule bridge = (BridgeModule) UniSDKEngine.getModule("BridgeModule").getDeclaredConstructor().newInstance();
        bridge.mUniSDKInstance = new UniSDKInstance(walk.top()); // as the mini-program's page holds it
        bridge.openH5Page(new JSONObject());
        assertEquals(MainFragmentActivity.class, walk.waitFor(100).top().getClass()); // no url: nothing opens
        JSONObject page = new JSONObject();
        page.put("url", Walk.inside("task", "/rule"));
        bridge.openH5Page(page);
        // The url passed in reaches BridgeWebActivity unchanged, as its url extra.
        assertEquals(BridgeWebActivity.class, walk.waitFor(100).top().getClass());
        assertEquals(Walk.inside("task", "/rule"), walk.top().getIntent().getStringExtra("url"));
        walk.back();
        JSONObject demand = new JSONObject();
        demand.put("categoryId", "7101");
        demand.put("categoryLevel", "3");
        // A category id with level 3 opens the publish wizard after the app asks for that
        // category's details.
        bridge.toPubpage(demand);
        assertEquals(CategoryChocieNewActivity.class, await(walk, () -> walk.top() instanceof CategoryChocieNewActivity).top().getClass()); // the publish wizard
        // The log line carries the request body as JSON, so the prefix pins the categoryId sent.
        assertTrue(walk.server().log().stream().anyMatch(line -> line.startsWith("POST /category/detailsByCategory3Id {\"categoryId\":\"7101\"")));
    }

    @Test
    public void aScannedPayCodeAndADemandsEscrowOpenTheCashierWithTheirOrderWhichAnswersUnpaid() throws Exception {
        // The capture screen's album button is answered below with a picture carrying a cashier
        // url; its outbizno value is the order number queried.
        Walk walk = Walk.start().signIn("8001").bundle("capture").tap("scanl_picture_view");
        walk.answer(Activity.RESULT_OK, Walk.albumPicture("https://pay.example/cashier?outbizno=P20261215001"));
        await(walk, () -> walk.top() instanceof cashier.CashierActivity); // the cashier's stand-in (stubs/cashier)
        assertTrue(walk.server().log().stream().anyMatch(line -> line.startsWith("POST /order/getQueryOrderInfo {\"outTradeNo\":\"P20261215001\"")));
        // The cashier shows the order number and the amount the query returned.
        assertTrue(walk.text(), walk.text().contains("订单 P20261215001\n金额 1280.00"));
        walk.top().onBackPressed(); // unpaid
        // The escrow page opens through openNewPage, with its url encoded as one query parameter.
        walk.waitFor(100).open("zbj://telnoren.com/openNewPage?url=" + Uri.encode(Walk.inside("task", "/escrow")));
        Activity page = walk.top();
        // Task 90001 gives order PO90001: the cashier's order number is PO followed by the task
        // id.
        call(walk, "rewardTuoguan", new org.json.JSONObject().put("taskId", "90001"));
        await(walk, () -> walk.top() instanceof cashier.CashierActivity);
        assertTrue(walk.text(), walk.text().contains("订单 PO90001"));
        walk.top().onBackPressed(); // the cashier answers unpaid (RESULT_CANCELED): the page stays
        assertEquals(page, walk.waitFor(100).top());
        JsonObject typed = new JsonObject(); // a demand of 8001 with a typed budget (no range), as the publish pages save it
        typed.addProperty("userId", "8001");
        typed.addProperty("title", "我需要海报设计");
        typed.addProperty("status", "1");
        typed.addProperty("priceType", 1);
        typed.addProperty("price", 2600);
        typed.addProperty("priceText", "2600元");
        String id = walk.server().area(DemandArea.class).demands.add(typed).get("demandId").getAsString();
        call(walk, "rewardTuoguan", new org.json.JSONObject().put("taskId", id));
        await(walk, () -> walk.top() instanceof cashier.CashierActivity);
        // The amount is the typed price 2600 shown as 2600.0, with no range.
        assertTrue(walk.text(), walk.text().contains("订单 PO" + id + "\n金额 2600.0"));
        walk.top().onBackPressed();
        assertEquals(page, walk.waitFor(100).top());
        call(walk, "rewardTuoguan", new org.json.JSONObject().put("taskId", "90002")); // another user's demand: refused
        // await waits for both the toast and the return to the home screen before they are
        // asserted.
        await(walk, () -> "数据不存在".equals(ShadowToast.getTextOfLatestToast()) && walk.top() instanceof MainFragmentActivity);
        assertEquals("数据不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(MainFragmentActivity.class, walk.top().getClass());
    }

    /** The web page's call Android.zbjCallNative, made as the page started in the screen's WebView makes it. */
    private static void call(Walk walk, String function, org.json.JSONObject params) throws Exception {
        android.webkit.WebView web = walk.top().findViewById(R.id.webView1);
        // onPageStarted is fired with the screen's url first, as the page's own load would, before
        // the Android interface is looked up.
        shadowOf(web).getWebViewClient().onPageStarted(web, walk.top().getIntent().getStringExtra("url"), null);
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        java.lang.reflect.Method method = bridge.getClass().getMethod("zbjCallNative", String.class);
        // setAccessible lets the reflective call through whatever access the bridge's class has.
        method.setAccessible(true);
        // zbjCallNative takes one JSON string holding functionName and params, with params itself
        // a JSON string.
        method.invoke(bridge, new org.json.JSONObject().put("functionName", function).put("params", params.toString()).toString());
        // A short wait lets the work the call posts run.
        walk.waitFor(100);
    }

    /** The number a wheel of the date dialog stands on ("2026年" gives 2026). */
    private static String wheel(android.app.Dialog dialog, int id) {
        String item = dialog.<WheelView>findViewById(id).getCurrentItem();
        // The last character, the unit, is cut off; an empty item would throw
        // StringIndexOutOfBoundsException.
        return item.substring(0, item.length() - 1);
    }

    /** Lets app time pass until the condition holds (at most 10 s), as a slow machine may need. */
    private static Walk await(Walk walk, java.util.function.BooleanSupplier condition) {
        // At most 100 rounds of 100 ms. The condition is tested before each wait, so a true one
        // returns at once, and one that never holds still returns the walk.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            walk.waitFor(100);
        }
        return walk;
    }

    /** Whether the click log on the stand-in holds this element's click. */
    private static boolean clicked(Walk walk, String element, String content) {
        // Both EN and EC must be present, since get on a missing key returns null and getAsString
        // would then throw.
        return walk.server().area(StatisticsArea.class).clicks().stream().anyMatch(log -> log.has("EN")
                && element.equals(log.get("EN").getAsString()) && log.has("EC") && content.equals(log.get("EC").getAsString()));
    }

    /** Whether the texts come in this order in the screen's text. */
    private static boolean ordered(String text, String... parts) {
        for (int i = 1; i < parts.length; i++) {
            // Each neighbouring pair is checked: the earlier text must exist and start no later
            // than the next. A missing later text has index -1, so any found earlier text is after
            // it and the check fails; for "a b" with parts a, b, 0 ≤ 2 holds.
            if (text.indexOf(parts[i - 1]) < 0 || text.indexOf(parts[i - 1]) > text.indexOf(parts[i])) {
                return false;
            }
        }
        return true;
    }

    private static String clip(Walk walk) {
        ClipboardManager clipboard = (ClipboardManager) walk.top().getSystemService(Context.CLIPBOARD_SERVICE);
        // The text of the primary clip's first item, which the share panel's copy has just set.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
