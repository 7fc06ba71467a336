package com.alvatia.bundle_server_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvatia.af.Walk;
import com.alvatia.bundle_server.buy_service.activity.NewBuyServiceV2Activity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.DemandArea;

/** The service detail and buying jobs on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void aServicesDetailShopCasesAndEvaluationsComeByItsId() {
        String text = Walk.start().open("zbj://service/80003").text();
        assertTrue(text, text.contains("小程序开发 商城定制") && text.contains("9800/元/个") && text.contains("云帆软件"));
        assertTrue(text, text.contains("功能齐全，上线顺利。") && text.contains("社区团购小程序"));
        assertTrue(text, !text.contains("方案很用心，修改及时。"));
    }

    @Test
    public void buyingAServiceSendsItsBuyDemand() {
        Walk walk = Walk.start().signIn("20002").open("zbj://service/80002").tap("service_bottom_view2");
        assertTrue(walk.top() instanceof NewBuyServiceV2Activity);
        assertTrue(walk.text(), walk.text().contains("3600.00"));
        walk.tap("确认购买");
        JsonObject kept = null;
        for (JsonObject demand : walk.server().area(DemandArea.class).demands.all()) {
            if (demand.get("userId").getAsString().equals("20002") && demand.has("edit") && demand.getAsJsonObject("edit").has("buyServiceDTO")) {
                kept = demand;
            }
        }
        assertEquals("80002", kept.getAsJsonObject("edit").getAsJsonObject("buyServiceDTO").get("serviceId").getAsString());
        assertEquals("企业VI全套设计", kept.get("title").getAsString());
    }

    @Test
    public void aStandardServicesDetailComesByItsId() {
        String text = Walk.start().open("zbj://standardservice/80004").text();
        assertTrue(text, text.contains("网站建设 企业官网") && text.contains("销量"));
        assertTrue(text, !text.contains("品牌logo设计 原创标志"));
    }

    @Test
    public void theVideoListStartsWithTheServiceOpened() {
        String text = Walk.start().open("zbj://service/list?serviceId=80004&shopId=30002").text();
        assertTrue(text, text.contains("网站建设 企业官网") && text.contains("4500"));
        assertTrue(text, !text.contains("小程序开发 商城定制"));
    }
}
