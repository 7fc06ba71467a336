package com.alvatia.bundle_basic.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieManager;

import androidx.fragment.app.FragmentFactory;

import com.alvatia.af.SignIn;
import com.alvatia.af.Walk;
import com.alvatia.bundle_basic.home.dialog.IndexPubDialog;
import com.alvatia.bundle_basic.home.proxy.ShortCutProxy;
import com.alvatia.bundle_basic.home_new.IndexDemandListActivity;
import com.alvatia.bundle_basic.home_new.model.DemandListResponse;
import com.alvatia.bundle_basic.version.SystemVersionActivity;
import com.alvatia.bundle_business.manager.ShowNewGiftDialog;
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity;
import com.alvatia.bundle_basic.version.cache.SkinCacheV2;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.utils.BridgeModule;
import com.alvatia.utils.SkinUtils;
import com.google.gson.JsonObject;
import com.telnoren.toolkit.ZbjFileManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import io.dcloud.feature.uniapp.UniSDKInstance;
import server.ConfigArea;
import server.DemandArea;
import server.SellerArea;

/** The launch and home jobs of bundle_basic on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void refusingTheAgreementTwiceOpensVisitorModeWithTheServedServices() {
        Settings.guideSetting.setAgreementType(0); // a first start: the agreement is asked again
        Walk walk = Walk.launch().tap("不同意").tap("游客模式");
        assertEquals(VisitorMainActivity.class, walk.top().getClass());
        assertTrue(walk.text(), walk.text().contains("品牌logo设计 原创标志"));
        walk.swipe("recycler_view").swipe("recycler_view"); // the later services lie below the screen
        assertTrue(walk.text(), walk.text().contains("商标注册代理"));
        walk.tap("view_index_head_search");
        assertEquals("BasicModeSearchActivity", walk.top().getClass().getSimpleName());
    }

    /** The city list is loaded at the start, so the home's city prompt's Loc takes its first city (北京, 朝阳区). */
    @Test
    public void theCityPromptsLocTakesTheFirstCityOfTheListLoadedAtTheStart() {
        // a new day's start where no city was chosen yet (earlier tests of the run may have shown the prompt or chosen one)
        com.alvatia.af.BaseApplication.dialogCount = 0;
        if (Settings.preferences != null) {
            Settings.preferences.edit().remove("locShowTime").commit();
        }
        com.telnoren.toolkit.cache.ZbjDataCache.getInstance().removeData("saved_city");
        com.telnoren.toolkit.cache.ZbjDataCache.getInstance().removeData("user_city_select_time");
        Walk walk = Walk.start();
        // the prompt asks on a white ground of its own, its title 未选城市 over 开启定位 and 选择城市
        android.app.Dialog prompt = Walk.dialogWith(com.telnoren.lite.R.id.qrbLoc);
        assertTrue(Walk.opaque(prompt.getWindow().getDecorView()));
        assertTrue(walk.text(), walk.text().contains("未选城市\n  开启定位\n  选择城市\n  不再提示\n  关闭\n"));
        float finger = 48 * walk.top().getResources().getDisplayMetrics().density; // 开启定位 and 选择城市 a finger high
        assertTrue(prompt.findViewById(com.telnoren.lite.R.id.qrbLoc).getHeight() >= finger && prompt.findViewById(com.telnoren.lite.R.id.qrbSelect).getHeight() >= finger);
        walk.tap("关闭"); // the word under the card closes it and chooses no city; the next day's start asks again
        assertFalse(prompt.isShowing());
        assertEquals(0, com.alvatia.utils.common.ZbjCommonUtils.Companion.getSelectCity().getCityId());
        Settings.preferences.edit().remove("locShowTime").commit();
        walk = Walk.start().tap("qrbLoc");
        assertEquals("朝阳区", com.alvatia.utils.common.ZbjCommonUtils.Companion.getSelectCity().getCityName());
        assertTrue(walk.text(), walk.text().contains("朝阳区"));
    }

    @Test
    public void aSecondBackWithinTwoSecondsInVisitorModeEndsTheApp() {
        Settings.guideSetting.setAgreementType(0);
        Walk walk = Walk.launch().tap("不同意").tap("游客模式");
        CookieManager.getInstance().setCookie("https://m.market.example", "visit=1");
        Activity visitor = walk.top();
        visitor.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(visitor.isFinishing()); // the first press only tells how to leave
        visitor.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(visitor.isFinishing()); // its process end is posted 200 ms later: app time stands here
        assertEquals(null, CookieManager.getInstance().getCookie("https://m.market.example"));
    }

    @Test
    public void myDemandsListShowsTheBuyersOwnDemands() {
        Walk walk = Walk.start();
        // a card counts the sellers invited and those bidding, the eliminated one too (as the 参与 tab lists it); the header's type relists
        JsonObject demand = walk.server().area(DemandArea.class).demands.get("90001").deepCopy();
        demand.addProperty("demandId", 90071);
        demand.addProperty("userId", "8071");
        demand.add("invited", com.google.gson.JsonParser.parseString("[\"8107\", \"8108\"]"));
        demand.getAsJsonArray("bids").get(0).getAsJsonObject().addProperty("state", "0");
        demand.getAsJsonArray("bids").get(1).getAsJsonObject().addProperty("state", "3");
        JsonObject partTime = demand.deepCopy();
        partTime.addProperty("demandId", 90072);
        partTime.addProperty("title", "展会布展兼职");
        partTime.addProperty("publishType", 2);
        walk.server().area(DemandArea.class).demands.add(demand);
        walk.server().area(DemandArea.class).demands.add(partTime);
        walk.signIn("8071").open("zbj://telnoren.com/me/requirements");
        assertTrue(walk.text(), walk.text().contains("  邀请服务商\n  2\n  投标服务商\n  2\n"));
        walk.tap("tv_type").tap("兼职招聘");
        assertTrue(walk.text(), walk.text().contains("展会布展兼职") && !walk.text().contains("公司LOGO设计"));
        walk.signIn("8001").open("zbj://telnoren.com/me/requirements");
        assertEquals(IndexDemandListActivity.class, walk.top().getClass());
        assertTrue(walk.text(), walk.text().contains("公司LOGO设计") && !walk.text().contains("微信小程序开发") && !walk.text().contains("保障说明")
            && !walk.text().contains("上拉加载更多") // the page turns loading more off: no pull-up footer
            && walk.text().contains("浏览人数") && !walk.text().contains("发布需求")); // a demand row shows its counts, not the recommendation's republish box
        walk.waitFor(300).tap("公司LOGO设计"); // once the list has glided back to its top (250 ms), the row's title opens the demand
        assertEquals("DemandsDetailActivity", walk.top().getClass().getSimpleName());
    }

    @Test
    public void thePublishSheetShowsTheEntriesTheStandInConfigured() {
        Walk walk = Walk.start();
        ((MainFragmentActivity) walk.top()).showPub("APP_DEMAND_INDEX");
        walk.waitFor(300);
        assertTrue(walk.text(), walk.text().contains("秀技能") && walk.text().contains("发需求") && walk.text().contains("晒口碑"));
    }

    @Test
    public void aNewerReleaseOpensTheUpdateDialogAtStartAndMarksTheAboutPage() {
        JsonObject latest = Walk.serve().area(ConfigArea.class).versions.getAsJsonObject("latest");
        String current = latest.get("version").getAsString();
        latest.addProperty("version", "10.2.0");
        try {
            Walk walk = Walk.start().waitFor(500);
            assertEquals(SystemVersionActivity.class, walk.top().getClass());
            assertTrue(walk.text(), walk.text().contains("案例中心上线"));
            walk.tap("system_update_close").bundle("about");
            assertTrue(walk.text(), walk.text().contains("(有新版本)"));
        } finally {
            latest.addProperty("version", current);
        }
    }

    @Test
    public void theAboutPageShowsNoNewVersionWhileTheAppIsTheLatest() {
        Walk walk = Walk.start().waitFor(500);
        assertEquals(MainFragmentActivity.class, walk.top().getClass());
        assertFalse(walk.text(), walk.bundle("about").text().contains("(有新版本)"));
    }

    @Test
    public void theMiniProgramMenuGoesBackToTheUserCentreAndTheHomeTab() {
        Walk walk = Walk.start();
        BridgeModule module = new BridgeModule();
        module.mUniSDKInstance = new UniSDKInstance(walk.top());
        module.showMoreMenu(null); // as the mini program's "more" button calls it
        walk.waitFor(100).tap("rl_menu_mine").waitFor(400);
        MainFragmentActivity main = (MainFragmentActivity) walk.top();
        assertEquals(SkinUtils.Companion.getSkin().getIndex(SkinCacheV2.POS_USER_CENTER), main.getTabIndex());
        module.mUniSDKInstance = new UniSDKInstance(main);
        module.showMoreMenu(null);
        walk.waitFor(100).tap("rl_menu_home").waitFor(400);
        assertEquals(SkinUtils.Companion.getSkin().getIndex(SkinCacheV2.POS_INDEX), ((MainFragmentActivity) walk.top()).getTabIndex());
    }

    @Test
    public void aTabBarLinkOpensTheHomeOnTheTabOfItsType() {
        Walk walk = Walk.start().bundle("about").open("zbj://telnoren.com/tabbar?type=" + SkinCacheV2.POS_USER_CENTER).waitFor(300);
        assertEquals(SkinUtils.Companion.getSkin().getIndex(SkinCacheV2.POS_USER_CENTER), ((MainFragmentActivity) walk.top()).getTabIndex());
        walk.open("zbj://telnoren.com/tabbar?type=" + SkinCacheV2.POS_INDEX).waitFor(300);
        assertEquals(SkinUtils.Companion.getSkin().getIndex(SkinCacheV2.POS_INDEX), ((MainFragmentActivity) walk.top()).getTabIndex());
    }

    @Test
    public void theChannelPublishDialogShowsTheServedEntriesAndOpensOne() {
        Walk walk = Walk.start();
        // as a channel page's publish button of pubType 0 opens it
        walk.top().startActivity(new Intent(walk.top(), IndexPubDialogActivity.class).putExtra("sign", ""));
        walk.waitFor(100);
        assertTrue(walk.text(), walk.text().contains("开店卖服务") && walk.text().contains("LOGO设计") && walk.text().contains("秀·技能"));
        walk.tap("发需求找服务商");
        assertEquals("ClassificationActivity", walk.top().getClass().getSimpleName());
    }

    @Test
    public void thePublishDialogIsRebuiltAsTheFrameworkRestoresItAfterARotation() {
        assertEquals(IndexPubDialog.class, new FragmentFactory().instantiate(getClass().getClassLoader(), IndexPubDialog.class.getName()).getClass());
    }

    @Test
    public void aDemandSentThroughAParcelIsRebuiltWithItsFields() {
        DemandListResponse.Demand demand = new DemandListResponse.Demand();
        demand.setId("60001");
        demand.setTitle("企业官网改版");
        demand.setStatus(3);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        demand.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        DemandListResponse.Demand rebuilt = DemandListResponse.Demand.CREATOR.createFromParcel(parcel);
        assertEquals("60001 企业官网改版 3", rebuilt.getId() + " " + rebuilt.getTitle() + " " + rebuilt.getStatus());
    }

    @Test
    public void aShopOwnerSignsTheUpdatedShopAgreementOnce() {
        Walk walk = Walk.start().signIn("8501");
        JsonObject shop = walk.server().area(SellerArea.class).shops.get("7001").deepCopy(); // a shop of his own
        shop.addProperty("userId", "8501");
        shop.addProperty("shopId", "S8501");
        walk.server().area(SellerArea.class).shops.add(shop);
        walk.bundle("main");
        assertTrue(walk.text(), walk.text().contains("店铺服务协议更新")
                && walk.text().indexOf("店铺服务协议更新") < walk.text().indexOf("同意并继续\n  不同意")); // the title over its buttons
        walk.tap("同意并继续");
        assertTrue(walk.server().area(ConfigArea.class).shopAgreementSigned.contains("8501/SHOP-2026-12"));
        assertFalse(walk.text(), walk.bundle("main").text().contains("店铺服务协议更新"));
    }

    @Test
    public void theNewUserPopupShowsTheConsolesJobsOnceToEachUser() {
        Walk.start().signIn("8401");
        Walk walk = Walk.start().waitFor(5500); // signed in, the app opened again: the home asks 5 s after it opened
        assertTrue(walk.text(), walk.text().contains("奶茶店周末店员") && walk.text().contains("5元/单"));
        android.app.Dialog popup = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof com.alvatia.bundle_basic.industry.view.NewUserDialog && d.isShowing()).findFirst().get();
        assertTrue(Walk.opaque(popup.getWindow().getDecorView())); // its cards on a ground of their own, not on the page's rows
        walk.tap("报名"); // the first card's job, applied for once
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        walk.tap("报名");
        assertEquals("您已报名过该职位", ShadowToast.getTextOfLatestToast());
        walk.tap("关闭"); // the close's word, over its circle
        assertFalse(Walk.start().waitFor(5500).text().contains("奶茶店周末店员"));
    }

    @Test
    public void theHomeFeedShowsTheRecommendTabsEachWithTheServicesOfItsCategories() {
        Walk walk = Walk.start();
        assertTrue(walk.text(), walk.text().contains("猜你喜欢") && walk.text().contains("品牌logo设计 原创标志"));
        assertTrue(walk.text(), walk.tap("开发").waitFor(500).text().contains("小程序开发 商城定制"));
        // swiped up, the bar pins the tabs' strip above the feed: the tab's services still lie under a finger
        assertEquals(ServiceDetailStandardActivity.class, walk.swipe("coordinatorLayout").tap("小程序定制 预约点单").top().getClass());
    }

    @Test
    public void thePilgrimageTabListsTheServedPostsAndKeepsALike() {
        Walk walk = Walk.start().signIn("8601").tap("取经").waitFor(300);
        assertTrue(walk.text(), walk.text().contains("LOGO设计报价的三种算法") && walk.text().contains("电商店铺，每月约20张详情页。"));
        assertFalse(walk.text(), walk.text().contains("商标注册被驳回怎么办")); // a question, listed under 问答
        // a 合作 card and its part draw their outline inside their bounds, clear of their words (a corner no rounder than the inset)
        android.view.ViewGroup cards = walk.top().findViewById(com.telnoren.lite.R.id.rv_cooperate);
        for (android.view.View card : new android.view.View[] {cards.getChildAt(0), (android.view.View) cards.getParent()}) {
            android.graphics.drawable.GradientDrawable outline = (android.graphics.drawable.GradientDrawable) card.getBackground();
            outline.setBounds(0, 0, card.getWidth(), card.getHeight()); // sized as the card's drawing sizes it
            assertTrue(outline.getCornerRadius() + " " + card.getPaddingLeft(), outline.getCornerRadius() <= Math.min(card.getPaddingLeft(), card.getPaddingTop()));
        }
        if (walk.waitFor(2000).waitFor(2000).waitFor(1000).text().contains("奶茶店周末店员")) {
            walk.tap("ivClose"); // the new-user pop-up, 5 s after the home opened, where it shows (once a day, to a user not yet shown it)
        }
        walk.tap("点赞"); // on the cooperation post nobody liked yet
        assertTrue(walk.server().area(ConfigArea.class).plMarks.contains("8601/Likes/9704"));
        assertTrue(walk.tap("问答").waitFor(300).text().contains("先看驳回理由，再决定复审还是重新申请。"));
        // a question and an article open their detail pages by their uuid
        walk.tap("商标注册被驳回怎么办？");
        assertEquals(Config.PILGRIMAGE_QA_DETAIL_URL + "qj-q-2&hiddenBottomBar=0", walk.top().getIntent().getStringExtra("url"));
        walk.back().tap("推荐").tap("LOGO设计报价的三种算法");
        assertEquals(Config.PILGRIMAGE_ARTICLE_DETAIL_URL + "qj-a-1&hiddenBottomBar=0", walk.top().getIntent().getStringExtra("url"));
    }

    @Test
    public void aQuestionsBestAnswerIsLikedAndItsAnswererFollowed() {
        Settings.setShopRole(false); // the buyer's home, also after the seller tests of this run
        Walk walk = Walk.start().signIn("8602").tap("取经").waitFor(300).tap("问答").waitFor(300);
        assertTrue(walk.text(), walk.text().contains("商标注册被驳回怎么办？\n  知产顾问")); // the newest question, first
        walk.tap("ll_guanzhu").swipe("scroll_view").tap("ll_dianzan"); // the answer's like lies under the bottom bar: scrolled up
        ConfigArea config = walk.server().area(ConfigArea.class);
        assertTrue(config.plMarks.contains("8602/Fans/5003") && config.plMarks.contains("8602/Likes/9713"));
        String text = walk.tap("推荐").waitFor(300).tap("问答").waitFor(300).text(); // read back
        assertTrue(text, text.contains("8\n  已关注\n  商标注册被驳回怎么办？"));
    }

    @Test
    public void aNewSellerIsOfferedTheGiftTheMineBannerOpensItsPageAndASellerSeesTheBidDiscount() throws Exception {
        Walk walk = Walk.start();
        // a shop not opened yet, without a group-bid discount
        SellerArea sellers = walk.server().area(SellerArea.class);
        JsonObject shop = sellers.shops.get("7001").deepCopy();
        shop.addProperty("userId", "7011");
        shop.addProperty("shopId", "S7011");
        shop.remove("openTime");
        shop.remove("bidDiscount");
        sellers.shops.add(shop);
        walk.server().area(ConfigArea.class).shopAgreementSigned.add("7011/SHOP-2026-12"); // opened under the agreement in force
        SignIn.as(walk, "7011", "seller7011");
        // no gift yet, also for the homes of earlier tests of the run, which hear the switch to the seller tabs
        walk.open("zbj://telnoren.com/seller/main?position=0").tap("mIvCancel"); // the seller home's daily check-in pop-up, closed
        while (walk.text().contains("每日签到")) {
            walk.tap("mIvCancel"); // and each other one that shows over it (the homes of earlier tests of the run show theirs)
        }
        // the shop opens today: back on the hall's 全部 the gift is offered on this home
        shop.addProperty("openTime", java.time.LocalDate.now().toString());
        walk.tap("外包任务").tap("全部");
        for (int i = 0; i < 50 && !(gift(walk) && walk.text().contains("暂无折扣")); i++) {
            walk.waitFor(100);
        }
        assertTrue(String.valueOf(ShadowDialog.getShownDialogs()), gift(walk));
        assertTrue(walk.text(), walk.text().contains("暂无折扣"));
        walk.tap("mIvImage");
        assertTrue(walk.top().getIntent().getStringExtra("url"), walk.top().getIntent().getStringExtra("url").contains("jdy/jdy-shop-home"));
        if (walk.back().text().contains("每日签到")) {
            walk.tap("mIvCancel"); // the check-in pop-up, where the seller home shows it again
        }
        walk.tap("rl5").tap("iv_banner_bg");
        assertEquals("https://fwsm.example/banner/mine", walk.top().getIntent().getStringExtra("url"));
        // a seller of long standing: no gift, the shop's group-bid discount
        SignIn.as(walk, "7001", "seller7001");
        walk.open("zbj://telnoren.com/seller/main?position=0");
        for (int i = 0; i < 50 && !walk.text().contains("8折"); i++) {
            walk.waitFor(100);
        }
        assertTrue(walk.text(), walk.text().contains("8折") && walk.text().contains("拼团中 去看看"));
    }

    /** True while the new-seller gift dialog is shown on the walk's screen. */
    private static boolean gift(Walk walk) {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ShowNewGiftDialog && d.isShowing()
                && ((android.content.ContextWrapper) d.getContext()).getBaseContext() == walk.top());
    }

    @Test
    public void theHomeKeepsTheScreenAdvertAndTheNextStartShowsItUntilSkipped() {
        JsonObject screenAd = Walk.serve().area(ConfigArea.class).screenAd;
        JsonObject csj = screenAd.getAsJsonObject("csjAd");
        JsonObject advert = screenAd.getAsJsonArray("list").get(0).getAsJsonObject();
        csj.addProperty("displaySwitch", false); // the console switches the CSJ splash off and its screen advert on
        advert.addProperty("swichState", 1);
        try {
            Walk walk = Walk.start(); // the home keeps the console's screen advert and downloads its image
            for (int i = 0; i < 50 && Settings.getAdUrl().isEmpty(); i++) {
                walk.waitFor(100);
            }
            assertEquals(walk.server().base() + "ad/splash/year-end.png", Settings.getAdUrl());
            walk = Walk.launch();
            for (int i = 0; i < 100 && !walk.text().contains("去看看"); i++) {
                walk.waitFor(0); // the cached image loads; app time stands, so the 5 s countdown does not run out
            }
            assertTrue(walk.text(), walk.top() instanceof LauncherActivity && walk.text().contains("去看看") && walk.text().contains("跳过"));
            walk.tap("activity_launcher_skip_button");
            assertTrue(walk.top() instanceof MainFragmentActivity);
        } finally {
            csj.addProperty("displaySwitch", true);
            advert.addProperty("swichState", 0);
            Settings.setAdSplashJumpData(null); // no advert kept for a later start of this run, as with none served
        }
    }

    @Test
    public void theOperatorsFloatingEntryOnTheHomeOpensItsLink() {
        Walk walk = Walk.start();
        assertTrue(walk.text(), walk.text().contains("年终\n好案例"));
        walk.tap("好案例");
        assertEquals("CaseCenterActivity", walk.top().getClass().getSimpleName());
    }

    @Test
    public void downloadingTheAppKeepsTheLatestPackageAndAsksToInstallIt() throws Exception {
        Walk walk = Walk.start();
        Bundle extras = new Bundle();
        extras.putString("url", walk.server().base() + "app/download/app.apk"); // as a page's goWebPage with an .apk link
        walk.bundle("down_app", extras);
        for (int i = 0; i < 50 && !"PermissionsNotifyActivity".equals(walk.top().getClass().getSimpleName()); i++) {
            walk.waitFor(100);
        }
        File apk = new File(ZbjFileManager.getInstance().getDir(), "update.apk");
        assertEquals("APK 10", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void theStartRegistersTheShortcutsAndTheSearchShortcutOpensSearch() {
        Walk walk = Walk.start();
        java.util.List<android.content.pm.ShortcutInfo> shortcuts = walk.top().getSystemService(android.content.pm.ShortcutManager.class).getDynamicShortcuts();
        assertEquals(3, shortcuts.size());
        assertEquals("搜索", shortcuts.get(0).getShortLabel().toString());
        walk.top().startActivity(shortcuts.get(0).getIntent()); // as the launcher hands the tapped shortcut on
        walk.waitFor(300);
        assertEquals("SearchNewActivity", walk.top().getClass().getSimpleName());
    }

    @Test
    public void aPinnedShortcutIsConfirmedAndOpensItsLink() {
        Walk walk = Walk.start();
        // as a page's add-shortcut bridge call
        new ShortCutProxy().addShortCutCompact(walk.top(), "我的需求", "zbj://telnoren.com/me/requirements", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        walk.waitFor(100);
        assertEquals("固定快捷方式成功", ShadowToast.getTextOfLatestToast());
        for (ShortcutInfo pinned : walk.top().getSystemService(ShortcutManager.class).getPinnedShortcuts()) {
            walk.top().startActivity(pinned.getIntent()); // as the launcher opens it
        }
        walk.waitFor(300);
        assertEquals(IndexDemandListActivity.class, walk.top().getClass());
    }

    @Test
    public void aConsultOnAnSkuServiceWithoutAThirdCategoryReachesTheShop() {
        // the operators' SKU block (type 6) on the home lists a service that has no third category
        server.AppServer app = Walk.serve();
        app.on("configure/home/floor/v4", call -> {
            com.google.gson.JsonArray list = server.AppServer.data("config").getAsJsonObject().getAsJsonObject("homeFloors").getAsJsonArray("0");
            list.add(com.google.gson.JsonParser.parseString("{\"type\": 6, \"switchState\": 1, \"sort\": 3, \"switchConfig\": {\"consultingState\": 1}, \"items\": [{\"mainTitle\": \"精选服务\", \"serviceList\": ["
                    + "{\"id\": 80002, \"shopId\": 30001, \"name\": \"企业VI全套设计\", \"price\": {\"origin\": \"3600\", \"unitFormat\": \"/套\"}, \"shopVO\": {\"id\": 30001, \"shopType\": 2}}]}]}"));
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });
        try {
            Walk walk = Walk.start().closeCityPrompt().signIn("8603");
            walk.tap("咨询").waitFor(300);
            assertFalse(walk.server().area(server.ChatArea.class).consults.where(c -> "8603".equals(c.get("fromUid").getAsString())
                    && "80002".equals(c.get("objectId").getAsString())).isEmpty());
        } finally {
            app.on("configure/home/floor/v4", call -> {
                JsonObject floors = server.AppServer.data("config").getAsJsonObject().getAsJsonObject("homeFloors");
                String city = String.valueOf(app.area(server.ServiceArea.class).city(call.num(0, "cityId")));
                JsonObject out = new JsonObject();
                out.add("list", floors.has(city) ? floors.get(city) : floors.get("0"));
                return out;
            });
        }
    }
}
