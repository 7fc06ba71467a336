package com.alvatia.bundle_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alvatia.af.SignIn;
import com.alvatia.af.Walk;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.SellerArea;

/**
 * The seller side on the server stand-in: a settled seller opens the seller bar (seller/main), whose tabs are the
 * demand hall, the shop, the workspace and "mine"; the demand hall route (me/positionhall).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h3000dp") // a tall screen, so that the hall lays out its switch
public class SellerJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    /** Signs the seller in and opens the seller bar as the app's own "switch to seller" link does. */
    private static Walk seller(String userId) throws Exception {
        Walk walk = Walk.start().closeCityPrompt();
        SignIn.as(walk, userId, "seller" + userId);
        walk.open("zbj://telnoren.com/seller/main?position=0");
        // the sign-in pop-up, shown to each seller once a day on a panel of its own, closed by the word beside its close mark
        if (walk.text().contains("每日签到")) {
            assertTrue(Walk.opaque((android.view.View) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.telnoren.lite.R.id.mConteLayout).getParent()));
        }
        return walk.text().contains("每日签到") ? walk.tap("关闭") : walk;
    }

    @Test
    public void theDemandHallListsTheBuyersOpenDemandsAndTheGrabsLeft() throws Exception {
        // the floating entry's answer (the stand-in's own) a second late, so that it lands after the seller bar took over
        com.google.gson.JsonElement operations = server.AppServer.data("config").getAsJsonObject().getAsJsonObject("fixed").get("activity/globalOperations");
        Walk.serve().on("activity/globalOperations", call -> { Thread.sleep(1000); return operations.deepCopy(); });
        Walk walk = seller("7001");
        Walk.serve().on("activity/globalOperations", call -> operations.deepCopy()); // answered at once again
        assertTrue(walk.text(), walk.text().contains("公司LOGO设计") && walk.text().contains("微信小程序开发"));
        assertFalse(walk.text(), walk.text().contains("好案例")); // the employer tabs' floating entry leaves with them, whenever it is answered
        // sign-up closes a week after publication (the data's demands count from the stand-in's start)
        assertTrue(walk.text(), walk.text().contains("6天23小时"));
        // the switch of the hall (the CMS's version 0 shows the old one first) to the new one and its counts
        String text = walk.tap("mTvChangeNew").waitFor(500).text();
        assertTrue(text, text.contains("今日剩余抢单") && text.contains("大厅需求"));
    }

    @Test
    public void grabbingADemandSpendsOneOfTodaysGrabsAndOpensItsDetail() throws Exception {
        Walk walk = seller("7001");
        // a row names its client: a company's demand by the company's name, a person's by its phone
        assertTrue(walk.text(), walk.text().contains("为一家咖啡店设计LOGO，要求简洁大方，附带名片设计。\n  杭州西子餐饮管理有限公司\n  抢任务"));
        // a row's mask (关注任务, 不感兴趣, 关闭) shows on a long press only, and 关闭 hides it
        assertFalse(walk.text(), walk.text().contains("关注任务"));
        android.view.View row = walk.top().findViewById(com.telnoren.lite.R.id.elRoot);
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP}) {
            row.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 4, 4, 0));
            walk.waitFor(action == android.view.MotionEvent.ACTION_DOWN ? 400 : 100); // held past the app's 300 ms
        }
        assertTrue(walk.waitFor(500).text(), walk.text().contains("关注任务") && walk.text().contains("不感兴趣"));
        assertFalse(walk.tap("iv_mask_close").waitFor(500).text(), walk.text().contains("不感兴趣")); // the row redrawn
        walk.tap("抢任务");
        assertEquals("BridgeWebActivity", walk.top().getClass().getSimpleName());
        SellerArea area = walk.server().area(SellerArea.class);
        assertEquals(2, area.grabsLeft.get("7001").intValue());
        // a part-time demand's row reads as one (its settlement and reward as sent); a shop of type 0 (7003) that
        // opens it is asked to upgrade to cloud employ, whose 立即升级 opens the upgrade page
        JsonObject partTime = com.google.gson.JsonParser.parseString("{\"userId\":\"8001\",\"title\":\"展会布展兼职两天\",\"content\":\"周末两天协助展会布展和撤展\","
                + "\"publishType\":2,\"status\":\"1\",\"employerType\":1,\"mobile\":\"13900008001\",\"edit\":{\"editBaseDto\":{\"rewardAmount\":200,\"unit\":\"元/天\",\"settleManner\":1}}}").getAsJsonObject();
        partTime.addProperty("pubTime", System.currentTimeMillis());
        String id = walk.server().area(server.DemandArea.class).demands.add(partTime).get("demandId").getAsString();
        assertEquals("BridgeWebActivity", seller("7001").tap("展会布展兼职两天").top().getClass().getSimpleName()); // type 1: its detail
        walk = seller("7003").tap("同意并继续"); // the shop agreement's update, not yet signed by this seller
        walk = walk.text().contains("每日签到") ? walk.tap("关闭") : walk; // the day's sign-in pop-up, when it comes after the agreement
        // the row reads as a card: its title, its values, then 抢任务
        assertTrue(walk.text(), walk.text().contains("展会布展兼职两天\n  200元/天\n  日结\n  6天23小时59分钟后截止报名\n  周末两天协助展会布展和撤展\n  13900008001\n  抢任务"));
        walk.tap("展会布展兼职两天");
        assertEquals("MainFragmentActivity", walk.top().getClass().getSimpleName());
        Walk.dialogWith(com.telnoren.lite.R.id.mBtnUpdate);
        walk.tap("立即升级");
        assertTrue(loaded(walk.top().getWindow().getDecorView()).stream().anyMatch(url -> url.contains("cloud-staff")));
        walk.server().area(server.DemandArea.class).demands.remove(id);
    }

    @Test
    public void aSellerWithNoGrabsLeftGetsTheBuyPopUp() throws Exception {
        Walk walk = seller("7002");
        walk.server().area(SellerArea.class).grabsLeft.put("7002", 0);
        walk.tap("抢任务");
        assertTrue(walk.text(), walk.text().contains("今日抢单次数已用完") && walk.text().contains("去购买"));
    }

    @Test
    public void theWorkspaceShowsTheShopsDataOfToday() throws Exception {
        JsonObject ended = new JsonObject(); // a buyer's demand that ended (已结束) before the seller grabbed it
        ended.addProperty("userId", "8003");
        ended.addProperty("status", "4");
        Walk.serve().area(server.DemandArea.class).demands.add(ended);
        Walk walk = seller("7001").tap("rl3");
        assertTrue(walk.text(), walk.text().contains("切回用户身份") && walk.text().contains("超时商机"));
        // today's visitors of the shop, and the demands the seller missed (this one and the data's two gone to other shops' orders)
        assertEquals("56", text(walk, com.telnoren.lite.R.id.tv_data_visitors));
        assertEquals("3", text(walk, com.telnoren.lite.R.id.tv_need_miss));
        // the demands of the last 7 and 90 days: all of the stand-in's fall within today
        String today = text(walk, com.telnoren.lite.R.id.tv_need_advice) + "/" + text(walk, com.telnoren.lite.R.id.tv_need_bid) + "/3";
        assertFalse(today, today.startsWith("0/"));
        for (String period : new String[] {"rb_need_7", "rb_need_90"}) {
            walk.tap(period);
            assertEquals(period, today, text(walk, com.telnoren.lite.R.id.tv_need_advice) + "/" + text(walk, com.telnoren.lite.R.id.tv_need_bid)
                    + "/" + text(walk, com.telnoren.lite.R.id.tv_need_miss));
        }
        walk.tap("rb_data_30"); // the shop's visitors of the last 7 days
        assertEquals("402", text(walk, com.telnoren.lite.R.id.tv_data_visitors));
    }

    @Test
    public void aShopClosingSoonIsKeptOpenFromTheShopTab() throws Exception {
        Walk walk = seller("7002").tap("rl2");
        assertTrue(walk.text(), walk.text().contains("码上开发") && walk.text().contains("停止营业并关闭"));
        assertTrue(walk.text(), walk.text().contains("四川 - 成都 - 武侯区")); // the shop's province, city and area
        // the share of its orders the shop finished (9 of 12) and the employers it served
        assertTrue(walk.text(), walk.text().contains("75%") && walk.text().contains("38家"));
        // 恢复经营 asks on a white ground of its own; 取消 keeps the shop closing, 确定 keeps it open
        int question = com.telnoren.lite.R.id.tv_content;
        walk.tap("tv_close_apply");
        assertTrue(Walk.opaque((android.view.View) Walk.dialogWith(question).findViewById(question).getParent()));
        walk.tap("取消");
        assertTrue(walk.text(), walk.server().area(SellerArea.class).shops.get("7002").get("shut").getAsBoolean() && walk.text().contains("停止营业并关闭"));
        walk.tap("tv_close_apply").tap("确定");
        JsonObject shop = walk.server().area(SellerArea.class).shops.get("7002");
        assertFalse(shop.get("shut").getAsBoolean());
        // the page tells so and drops the closing banner
        assertEquals("申请取消成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(walk.text(), walk.text().contains("停止营业并关闭"));
        JsonObject other = walk.server().area(SellerArea.class).shops.get("7001"); // a second owner whose shop is closing
        other.addProperty("shut", true);
        other.addProperty("shutTime", 1767225600000L);
        seller("7001").tap("rl2").tap("tv_close_apply").tap("确定");
        assertFalse(other.get("shut").getAsBoolean());
    }

    @Test
    public void mineShowsTheToolsAndGoingOffWorkIsKept() throws Exception {
        Walk walk = seller("7001").tap("rl5");
        assertTrue(walk.text(), walk.text().contains("我的钱包") && walk.text().contains("发票管理"));
        // the shop's data floors: its reply rate and its orders in progress
        assertTrue(walk.text(), walk.text().contains("30分钟回复率") && walk.text().contains("95%") && walk.text().contains("进行中"));
        // 在途金额 tells what it holds, its one button 我知道了 a finger high closes it
        walk.tap("在途金额");
        android.app.Dialog hint = Walk.dialogWith(com.telnoren.lite.R.id.btn_sure);
        assertTrue(hint.findViewById(com.telnoren.lite.R.id.btn_sure).getHeight() >= 48 * walk.top().getResources().getDisplayMetrics().density);
        assertFalse(walk.tap("我知道了").text(), hint.isShowing());
        walk.tap("v_switch").tap("确定");
        assertEquals(0, walk.server().area(SellerArea.class).shops.get("7001").get("workStatus").getAsInt());
    }

    @Test
    public void thePositionHallRouteListsTheOpenPositionsAndOpensOne() throws Exception {
        Walk walk = Walk.start();
        SignIn.as(walk, "7001", "seller7001");
        walk.open("zbj://me/positionhall");
        assertEquals("PositionHallActivity", walk.top().getClass().getSimpleName());
        // the position demands are the positions HR has open (P2 is not), and so is the hall's head count
        String text = walk.text();
        assertTrue(text, text.contains("数据说明") && text.contains("平面设计师") && text.contains("短视频剪辑师") && !text.contains("UI设计师"));
        assertEquals("3", text(walk, com.telnoren.lite.R.id.tv_today)); // P1, P3, P4 (two open outsourced demands)
        // following a position is kept: the reopened hall shows it followed
        walk.tap("关注职位");
        assertEquals("关注成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(walk.back().open("zbj://me/positionhall").text().contains("取消关注职位"));
        walk.tap("短视频剪辑师");
        assertEquals("RecruitPositionDetailActivity", walk.top().getClass().getSimpleName());
        assertTrue(walk.text(), walk.text().contains("8-12K·13薪"));
    }

    @Test
    public void theHallsWebTabLoadsItsPage() throws Exception {
        Walk walk = seller("7001").tap("接单攻略");
        assertTrue(loaded(walk.top().getWindow().getDecorView()).stream().anyMatch(url -> url.contains("m.market.example/hall/guide")));
    }

    @Test
    public void theHallsWebTabHoldsItsOnePage() throws Exception {
        Walk walk = seller("7001").tap("接单攻略");
        android.view.View strip = walk.top().findViewById(com.telnoren.lite.R.id.tab_filter_layout);
        androidx.viewpager.widget.ViewPager pager = Walk.first((android.view.View) strip.getParent().getParent(), androidx.viewpager.widget.ViewPager.class);
        assertEquals(1, pager.getAdapter().getCount()); // one filter tab (网页), one page to swipe to
    }

    @Test
    public void theShopAgreementTakesTheWidthItIsGivenAndItsSureWorksOnceTheCountdownEnds() throws Exception {
        com.alvatia.bundle_business.manager.SafeguardsAgreementDialog agreement = new com.alvatia.bundle_business.manager.SafeguardsAgreementDialog(seller("7001").top());
        boolean[] sure = {false};
        agreement.setOnBtnClickListener(new com.alvatia.bundle_business.manager.SafeguardsAgreementDialog.OnBtnClickListener() {
            @Override public void onCancel() {}
            @Override public void onSure() { sure[0] = true; }
        });
        agreement.setWidth(300); // as the other dialogs are sized
        assertEquals(300, agreement.getWindow().getAttributes().width);
        Thread.sleep(9500); // the 10 s countdown, which started with the dialog
        agreement.findViewById(com.telnoren.lite.R.id.mBtnSure).performClick();
        assertTrue(sure[0]);
    }

    @Test
    public void theSilentShopPopUpClosedDuringItsCountdownPublishesNothing() throws Exception {
        Walk walk = seller("7001");
        new com.alvatia.bundle_business.view.SilentShopPublicDialog(walk.top(), "silent-sign").show();
        walk.tap("mIvClose").waitFor(2000).waitFor(2000); // past the 3 s countdown
        assertFalse(walk.server().log().stream().anyMatch(line -> line.contains("/task/flowNoUserE ") && line.contains("silent-sign")));
    }

    @Test
    public void aFilterTabTappedAfterTheHallReloadedOnASignInIsLoggedOnce() throws Exception {
        Walk walk = seller("7001");
        SignIn.as(walk, "7001", "seller7001"); // the hall fetches its status again, as after a login
        server.StatisticsArea stats = walk.server().area(server.StatisticsArea.class);
        java.util.function.LongSupplier logged = () -> stats.clicks().stream()
                .filter(log -> log.has("EN") && "clickDemandType".equals(log.get("EN").getAsString()) && log.has("EC") && "1".equals(log.get("EC").getAsString())).count();
        long before = logged.getAsLong();
        walk.tap("外包任务");
        for (int i = 0; i < 50 && logged.getAsLong() == before; i++) walk.waitFor(100);
        walk.waitFor(1000);
        assertEquals(before + 1, logged.getAsLong());
    }

    /** The pages the web views under this view were asked to load. */
    private static java.util.List<String> loaded(android.view.View view) {
        java.util.List<String> urls = new java.util.ArrayList<>();
        if (view instanceof android.webkit.WebView && org.robolectric.Shadows.shadowOf((android.webkit.WebView) view).getLastLoadedUrl() != null) {
            urls.add(org.robolectric.Shadows.shadowOf((android.webkit.WebView) view).getLastLoadedUrl());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                urls.addAll(loaded(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return urls;
    }

    private static String text(Walk walk, int id) {
        return ((android.widget.TextView) walk.top().findViewById(id)).getText().toString();
    }
}
