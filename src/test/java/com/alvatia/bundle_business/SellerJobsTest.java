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
public class SellerJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    /** Signs the seller in and opens the seller bar as the app's own "switch to seller" link does. */
    private static Walk seller(String userId) throws Exception {
        Walk walk = Walk.start();
        SignIn.as(walk, userId, "seller" + userId);
        return walk.open("zbj://telnoren.com/seller/main?position=0");
    }

    @Test
    public void theDemandHallListsTheBuyersOpenDemandsAndTheGrabsLeft() throws Exception {
        String text = seller("7001").text();
        assertTrue(text, text.contains("公司LOGO设计") && text.contains("微信小程序开发"));
        assertTrue(text, text.contains("今日剩余抢单") && text.contains("大厅需求"));
    }

    @Test
    public void theWorkspaceShowsTheShopsDataOfToday() throws Exception {
        Walk walk = seller("7001").tap("rl3");
        // today's visitors of the shop, and the demands left to grab today
        assertEquals("56", text(walk, com.telnoren.lite.R.id.tv_data_visitors));
        assertEquals("3", text(walk, com.telnoren.lite.R.id.tv_need_miss));
    }

    @Test
    public void aShopClosingSoonIsKeptOpenFromTheShopTab() throws Exception {
        Walk walk = seller("7002").tap("rl2");
        assertTrue(walk.text(), walk.text().contains("码上开发") && walk.text().contains("停止营业并关闭"));
        walk.tap("tv_close_apply").tap("确定");
        JsonObject shop = walk.server().area(SellerArea.class).shops.get("7002");
        assertFalse(shop.get("shut").getAsBoolean());
    }

    @Test
    public void mineShowsTheToolsAndGoingOffWorkIsKept() throws Exception {
        Walk walk = seller("7001").tap("rl5");
        assertTrue(walk.text(), walk.text().contains("我的钱包") && walk.text().contains("发票管理"));
        walk.tap("v_switch").tap("确定");
        assertEquals(0, walk.server().area(SellerArea.class).shops.get("7001").get("workStatus").getAsInt());
    }

    @Test
    public void thePositionHallRouteOpensTheHallList() throws Exception {
        Walk walk = Walk.start();
        SignIn.as(walk, "7001", "seller7001");
        walk.open("zbj://me/positionhall");
        assertEquals("PositionHallActivity", walk.top().getClass().getSimpleName());
        assertTrue(walk.server().log().stream().anyMatch(line -> line.startsWith("POST /task/list ")));
    }

    private static String text(Walk walk, int id) {
        return ((android.widget.TextView) walk.top().findViewById(id)).getText().toString();
    }
}
