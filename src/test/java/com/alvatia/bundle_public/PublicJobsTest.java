package com.alvatia.bundle_public;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvatia.af.Walk;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import server.DemandArea;

/** The generic publish-demand wizard on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PublicJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void newProcessWizardShowsThePublishTypesOfTheConfig() {
        Walk walk = Walk.start().signIn("7402").open("zbj://telnoren.com/newpublish").waitFor(2500);
        assertEquals("NewPublicActivity", walk.top().getClass().getSimpleName());
        assertTrue(walk.text(), walk.text().contains("找服务商完成项目") && walk.text().contains("招兼职人才"));
    }

    @Test
    public void upsellAfterPublishingBuysAPackageAtTheCashierAndOpensTheDemand() {
        Walk walk = Walk.start().signIn("7404");
        JsonObject d = new JsonObject();
        d.addProperty("userId", "7404");
        d.addProperty("title", "企业宣传册设计");
        d.addProperty("content", "二十页宣传册，提供印刷文件");
        d.addProperty("category3Id", 10102);
        d.addProperty("category3Name", "海报设计");
        d.addProperty("priceText", "需服务商报价");
        d.addProperty("publishType", 1);
        d.addProperty("publishMode", 1);
        d.addProperty("status", "0");
        d.addProperty("pubTime", System.currentTimeMillis());
        String id = walk.server().area(DemandArea.class).demands.add(d).get("demandId").getAsString();
        walk.open("zbj://telnoren.com/pubmid?demandId=" + id + "&publishType=1&flag=true").tap("tv_buy");
        assertEquals("请阅读并同意协议", ShadowToast.getTextOfLatestToast());
        walk.tap("58.00").tap("cb_xieyi").tap("tv_buy").waitFor(1000);
        assertEquals("1", walk.server().area(DemandArea.class).demands.get(id).get("status").getAsString());
        assertEquals("DemandsDetailActivity", walk.top().getClass().getSimpleName());
        assertTrue(walk.text(), walk.text().contains("企业宣传册设计"));
    }

    @Test
    public void categoryPageOfTheV4WizardSetsTheDemandsCategory() {
        Walk walk = Walk.start().signIn("7407");
        walk.holdAnswers(3000).bundle("publish_demand_progress_v4").type("etName", "我需要设计海报").tap("tvChooseOtherType");
        assertEquals("PublicCategoryActivity", walk.top().getClass().getSimpleName());
        walk.tap("LOGO设计").tap("activity_public_v4_next_one").waitFor(1000);
        JsonObject demand = walk.server().area(DemandArea.class).demands.where(d -> d.get("userId").getAsString().equals("7407")).get(0);
        assertEquals("LOGO设计", demand.get("category3Name").getAsString());
    }

    @Test
    public void customVersionOfAServiceOpensTheDirectionalWizardForItsShop() {
        Walk walk = Walk.start().signIn("7408").open("zbj://telnoren.com/standardservice/80003").tap("service_bottom_view3").tap("bt_cancel");
        for (int i = 0; i < 50 && !(walk.top() instanceof PublicActivity); i++) {
            walk.waitFor(100);
        }
        walk.type("step_view_1_title", "会员积分小程序").tap("ll_demand_desc").type("step_view_1_desc", "做个积分商城").tap("tv_save");
        assertEquals("任务描述不得少于10个字", ShadowToast.getTextOfLatestToast());
        walk.type("step_view_1_desc", "会员积分商城小程序，含积分兑换和后台管理").tap("tv_save").waitFor(1000)
            .tap("step_view_1_price").tap("dialog_budget_precise").type("请输入", "8000").tap("dialog_ok");
        String text = walk.text();
        assertTrue(text, walk.top() instanceof PublicActivity && text.contains("云帆软件") && text.contains("小程序开发") && text.contains("8000元"));
    }
}
