package com.alvatia.bundle_personnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alvatia.af.Walk;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.DemandArea;
import server.ServiceArea;

/** The talent pages on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonnelJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void aTalentsHomeShowsItsCasesCommentsAndServices() {
        Walk walk = Walk.start().signIn("7601").open("zbj://me/talent?userid=30002");
        String text = walk.text();
        // the shop's evaluations (other tests of this run may have added one)
        int comments = walk.server().area(ServiceArea.class).evaluations.where(e -> e.get("shopId").getAsString().equals("30002")).size();
        assertTrue(text, text.contains("菜单") && text.contains("社区团购小程序") && text.contains("客户评价(" + comments + ")") && !text.contains("方案很用心，修改及时。"));
        assertTrue(text, text.contains("网站建设 企业官网") && !text.contains("商标注册代理"));
        // 邀请 asks for a demand (with none yet, it says so and offers 发布新需求), then invites the talent to the one picked
        assertTrue(walk.tap("rl_invite").text().contains("当前无可邀请的需求") && walk.text().contains("发布新需求"));
        walk.back();
        JsonObject d = new JsonObject();
        d.addProperty("userId", "7601");
        d.addProperty("title", "咖啡店开业海报");
        d.addProperty("status", "1");
        String id = walk.server().area(DemandArea.class).demands.add(d).get("demandId").getAsString();
        walk.tap("rl_invite").tap("邀请");
        assertEquals("请您选择任务", ShadowToast.getTextOfLatestToast());
        walk.tap("咖啡店开业海报").tap("邀请");
        assertEquals("[\"30002\"]", walk.server().area(DemandArea.class).demands.get(id).get("invited").toString());
        // 雇佣 asks the kind of hire on a panel of its own
        assertTrue(walk.tap("rl_employ").text(), walk.text().contains("项目") && walk.text().contains("临时工"));
        assertTrue(Walk.opaque((android.view.View) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.telnoren.lite.R.id.mProjectBtn).getParent()));
        walk.back();
        // a talent that doesn't exist: the error panel covers the page under it
        android.view.View error = walk.open("zbj://me/talent?userid=39999").top().findViewById(com.telnoren.lite.R.id.mEmptyLayout);
        assertTrue(walk.text(), walk.text().contains("出错了，请返回上一页后重试") && error.getHeight() == ((android.view.View) error.getParent()).getHeight());
        // with its bar: a finger on 邀请 lands on the panel (the invite there had no talent to name)
        assertFalse(walk.tap("rl_invite").text().contains("发布新需求"));
    }

    @Test
    public void allOfATalentsEvaluationsListWithOrWithoutTheDefaultOnes() {
        Walk walk = Walk.start().open("zbj://me/talent?userid=30001").tap("mTvMore");
        assertTrue(walk.top() instanceof AppraiseDetailActivity);
        assertTrue(walk.text(), walk.text().contains("客户评价(4)") && walk.text().contains("¥800\n  方案很用心，修改及时。")); // each with its amount
        // the switch adds the evaluations the system gave by default
        assertTrue(walk.text(), walk.tap("mTvMore").text().contains("客户评价(5)"));
        assertFalse(walk.tap("qmui_topbar_item_left_back").top() instanceof AppraiseDetailActivity); // the bar's back leaves the list
    }

    @Test
    public void aBiddersProposalIsShownAndTheBidderChosen() {
        // only the demand's owner may read its proposals
        Walk.start().signIn("20003").open("zbj://personelBidInfo?bidtoken=90001_30002");
        assertEquals("没有权限：不能查看非本人需求的标书内容", ShadowToast.getTextOfLatestToast());
        Walk walk = Walk.start().signIn("8001").open("zbj://personelBidInfo?bidtoken=90001_30002");
        assertTrue(walk.text(), walk.text().contains("云帆软件") && walk.text().contains("自荐理由：3天出初稿"));
        assertTrue(walk.tap("layout_bid").text().contains("是否确认选择 云帆软件 为你服务？"));
        walk.tap("dialog_clean_ok");
        JsonObject bid = walk.server().area(DemandArea.class).demands.need("90001").getAsJsonArray("bids").get(1).getAsJsonObject();
        assertEquals("30002", bid.get("sellerId").getAsString());
        assertEquals("1", bid.get("state").getAsString());
    }

    @Test
    public void aBidIsKeptAsABackUpTakenBackAndThenEliminated() {
        Walk walk = Walk.start().signIn("8001").open("zbj://personelBidInfo?bidtoken=90001_30001");
        assertTrue(walk.text(), walk.text().contains("青木设计工作室") && walk.text().contains("备选") && !walk.text().contains("取消备选"));
        assertTrue(walk.tap("layout_backup").text().contains("是否确认备选 【青木设计工作室】为你服务？"));
        walk.tap("dialog_clean_ok");
        assertEquals("备选成功", ShadowToast.getTextOfLatestToast());
        JsonObject bid = walk.server().area(DemandArea.class).demands.need("90001").getAsJsonArray("bids").get(0).getAsJsonObject();
        assertEquals("2", bid.get("state").getAsString());
        walk.tap("知道了").tap("layout_backup").tap("dialog_clean_ok"); // 知道了 closes the first back-up's tip
        assertEquals("取消备选", ShadowToast.getTextOfLatestToast());
        assertEquals("0", bid.get("state").getAsString());
        // eliminated, the bid shows its tag only: no back-up or choose buttons
        walk.tap("layout_dieout").tap("rb_2").tap("dialog_ok");
        assertEquals("3", bid.get("state").getAsString());
        assertTrue(walk.text(), !walk.text().contains("选TA中标") && !walk.text().contains("备选"));
    }
}
