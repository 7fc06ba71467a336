package com.alvatia.bundle_shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvatia.af.Walk;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shop jobs on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void aShopsHomePageListsItsOwnServices() {
        Walk walk = Walk.start().open("zbj://shop/30002");
        String text = walk.text();
        assertTrue(text, text.contains("云帆软件") && text.contains("小程序开发 商城定制") && text.contains("网站建设 企业官网"));
        assertTrue(text, !text.contains("品牌logo设计 原创标志"));
        // the header: its services, cases, employers, on-time delivery and score
        String[][] header = {{"barTvServiceNum", "2"}, {"barTvCaseNum", "1"}, {"tv_count", "41家"}, {"tv_finish", "92%"}, {"tv_score", "4.8"}};
        for (String[] view : header) {
            int id = walk.top().getResources().getIdentifier(view[0], "id", walk.top().getPackageName());
            assertEquals(view[0], view[1], ((android.widget.TextView) walk.top().findViewById(id)).getText().toString());
        }
        // a seller's shop of seller.json (as a demand's 邀请 tab opens it), its figures from that one record
        text = walk.open("zbj://shop/7001").text();
        assertTrue(text, text.contains("七零设计工作室") && !text.contains("店铺不存在或店铺已关闭"));
        assertEquals("38家", ((android.widget.TextView) walk.top().findViewById(walk.top().getResources().getIdentifier("tv_count", "id", walk.top().getPackageName()))).getText().toString());
        // its services as many as its owner's count says (the bar leaves a count of 0 unwritten)
        String services = ((android.widget.TextView) walk.top().findViewById(walk.top().getResources().getIdentifier("barTvServiceNum", "id", walk.top().getPackageName()))).getText().toString();
        assertEquals(walk.server().area(server.SellerArea.class).shops.get("7001").getAsJsonObject("serviceInfo").get("pubNum").getAsString(), services.isEmpty() ? "0" : services);
        // an open shop tells no closing, a shut one (码上开发) the day its owner's shop tab tells
        assertTrue(text, !text.contains("停止经营"));
        text = walk.open("zbj://shop/7002").text();
        assertTrue(text, text.contains("码上开发") && text.contains("本店将于2026年01月01日停止经营并关闭店铺"));
        // a shop the server doesn't know
        assertTrue(walk.open("zbj://shop/39999").text().contains("店铺不存在或店铺已关闭"));
    }

    @Test
    public void aCasesDetailShowsTheCaseAndItsShop() {
        String text = Walk.start().open("zbj://shop/case/60002").text();
        assertTrue(text, text.contains("社区团购小程序") && text.contains("云帆软件") && text.contains("12000元"));
        assertTrue(text, !text.contains("连锁茶饮品牌logo"));
    }
}
