package com.alvatia.publish_demand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvatia.af.Walk;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.DemandArea;
import server.OrderArea;

/** The publish-demand flows (v3-v8, drafts, replenish, guide) on the server stand-in, each from the start the app opens it by. */
@RunWith(RobolectricTestRunner.class)
public class PublishJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    private static List<JsonObject> demandsOf(Walk walk, String userId) {
        return walk.server().area(DemandArea.class).demands.where(d -> d.get("userId").getAsString().equals(userId));
    }

    @Test
    public void v4PublishesTheDemandAndTheGuideOpensItsDetail() {
        Walk walk = Walk.start().signIn("7104");
        walk.bundle("publish_demand_progress_v4").type("etName", "我需要设计公司LOGO").tap("LOGO设计")
                .tap("activity_public_v4_next_one").tap("简约").tap("rl_public_v4_next_two").tap("rl_zhaobiao")
                .tap("rl_public_v4_next_four");
        assertEquals("请填写你的任务", ShadowToast.getTextOfLatestToast());
        walk.type("step_view_1_desc", "为一家咖啡店设计LOGO，简洁大方，需要源文件").tap("rl_public_v4_next_four")
                .tap("mAgreementCheckbox").tap("rl_public_v4_next_five").waitFor(4000).waitFor(3000);
        JsonObject demand = demandsOf(walk, "7104").get(0);
        assertEquals("我需要设计公司LOGO", demand.get("title").getAsString());
        assertEquals("1", demand.get("status").getAsString());
        assertTrue(walk.text(), walk.text().contains("我需要设计公司LOGO"));
    }

    @Test
    public void v6CategoryChoiceLeadsToTheReplenishPageThatPublishes() {
        Walk walk = Walk.start().signIn("7106");
        walk.open("zbj://telnoren.com/publish?sign=APP_V6");
        assertTrue(walk.text(), walk.text().contains("选择需求分类") && walk.text().contains("小程序开发"));
        walk.tap("LOGO设计");
        assertTrue(walk.text(), walk.text().contains("0-3000"));
        walk.tap("tvPublishDemand");
        assertEquals("NewReplenishDemandV6Activity", walk.top().getClass().getSimpleName());
        walk.tap("lldemandDesContainer").tap("tv_mainboy").type("step_view_1_desc", "咖啡店LOGO设计，要求简洁大方，提供源文件")
                .tap("tv_demand_buttom_save").tap("rl_public_v4_next_five");
        JsonObject demand = demandsOf(walk, "7106").get(0);
        assertEquals("我需要LOGO设计", demand.get("title").getAsString());
        assertEquals("设计", demand.get("category1Name").getAsString());
        assertEquals("1", demand.get("status").getAsString());
    }

    @Test
    public void onPassageListsTheOpenDemandsOfTheBubbledCategory() {
        Walk walk = Walk.start().signIn("7110");
        com.alvatia.publish_demand.v6.model.ExtraParamsObject params = new com.alvatia.publish_demand.v6.model.ExtraParamsObject();
        params.setBaseCategoryId(10101);
        android.os.Bundle extras = new android.os.Bundle();
        extras.putSerializable("extraParamsObject", params);
        extras.putString("currentSign", "APP_V6");
        walk.bundle("on_passage_demand", extras);
        assertTrue(walk.text(), walk.text().contains("LOGO设计") && walk.text().contains("投标中") && !walk.text().contains("微信小程序开发"));
    }

    @Test
    public void buyingAServiceGoesOnToItsOrder() {
        Walk walk = Walk.start().signIn("7501").open("zbj://service/80002").tap("service_bottom_view2");
        walk.tap("确认购买").waitFor(3000);
        String demandId = null;
        for (JsonObject d : walk.server().area(DemandArea.class).demands.all()) {
            if (d.get("userId").getAsString().equals("7501")) {
                demandId = d.get("demandId").getAsString();
            }
        }
        final String id = demandId;
        assertEquals(1, walk.server().area(OrderArea.class).orders.where(o -> o.has("demandId") && o.get("demandId").getAsString().equals(id)).size());
        assertEquals("OrderBridgeWebActivity", walk.top().getClass().getSimpleName());
        assertTrue(walk.text(), walk.text().contains("订单详情"));
    }
}
