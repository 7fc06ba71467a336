/*
 * Drives each demand-publishing flow through Walk from the entry the app opens it by: a publish
 * link with its sign (APP_V3, APP_V5, APP_V6, APP_V7, APP_ZMN), the publishH link, or a bundle key
 * with its extras. Each test signs in under its own user id, so demandsOf, which filters the
 * DemandArea by userId, finds only that test's demands. The tests then check toasts, the page on
 * top and the stored demand's fields; they expect status "1" for a published demand and "0" for
 * one waiting for payment or saved unpublished. Walk.serve runs once for the class, so stored
 * demands carry over between tests.
 */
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

    /**
     * Returns every stored demand whose userId string equals the given one. Callers take get(0),
     * so each test's user id must be unused by the others; the v5 test publishes twice under one
     * user and expects get(0) to be the later demand.
     */
    private static List<JsonObject> demandsOf(Walk walk, String userId) {
        return walk.server().area(DemandArea.class).demands.where(d -> d.get("userId").getAsString().equals(userId));
    }

    @Test
    public void v4PublishesTheDemandAndTheGuideOpensItsDetail() {
        Walk walk = Walk.start().signIn("7104");
        walk.holdAnswers(3000).bundle("publish_demand_progress_v4").type("etName", "我需要设计公司LOGO").tap("LOGO设计")
                .tap("activity_public_v4_next_one").tap("简约").tap("rl_public_v4_next_two").tap("rl_zhaobiao")
                .tap("rl_public_v4_next_three");
        // The budget step's 下一步 without a budget must be refused with its toast.
        assertEquals("请填写或者选择预算金额", ShadowToast.getTextOfLatestToast());
        // The 3000 typed into the outsourcing input is stored as priceText 3000元, the number with
        // 元 appended.
        walk.tap("ll_mode_change", "rl_zhaobiao_projiect").type("ll_waibao", "et_input", "3000").tap("rl_public_v4_next_three")
                .tap("rl_public_v4_next_four");
        // Step four without a task description must be refused.
        assertEquals("请填写你的任务", ShadowToast.getTextOfLatestToast());
        walk.type("step_view_1_desc", "为一家咖啡店设计LOGO，简洁大方，需要源文件").tap("rl_public_v4_next_four")
                .tap("mAgreementCheckbox").tap("rl_public_v4_next_five").waitFor(4000).waitFor(3000);
        // Reads the server only after both waits, once publishing and the guide page have had time
        // to complete.
        JsonObject demand = demandsOf(walk, "7104").get(0);
        assertEquals("我需要设计公司LOGO", demand.get("title").getAsString());
        assertEquals("3000元", demand.get("priceText").getAsString());
        assertEquals("1", demand.get("status").getAsString());
        // The guide has opened the new demand's detail, which shows its title.
        assertTrue(walk.text(), walk.text().contains("我需要设计公司LOGO"));
    }

    @Test
    public void v3PublishesTheDemandWithItsBudgetAndCategoryRequirements() throws InterruptedException {
        // The APP_V3 sign opens PublishDemandActivity once a category is picked and
        // tvPublishDemand is tapped.
        Walk walk = Walk.start().signIn("7103").open("zbj://telnoren.com/publish?sign=APP_V3").tap("LOGO设计").tap("tvPublishDemand");
        assertEquals("PublishDemandActivity", walk.top().getClass().getSimpleName());
        // the step bar names its step and the mode cards read under 解决方式; the budget row asks for its budget
        assertTrue(walk.text(), walk.text().contains("基本信息\n  解决方式\n  项目外包") && walk.text().contains("任务预算\n  联系电话"));
        // 下一步 stays disabled until title, description and budget are filled: the mistake a person can make is a too short description
        walk.type("step_view_1_title", "咖啡店LOGO设计").tap("ll_demand_desc").type("step_view_1_desc", "简洁大方的LOGO").tap("tv_save");
        // The description dialog's tv_save keeps a minimum of 15 characters; 简约大方的LOGO is shorter
        // and is refused.
        assertEquals("任务描述不得少于15个字", ShadowToast.getTextOfLatestToast());
        walk.type("step_view_1_desc", "咖啡店需要一个简洁大方的LOGO，提供源文件和效果图").tap("tv_save");
        // Each pause comes between taps that must count as separate.
        pause();
        walk.tap("step_view_1_price").tap("1750-3000元").tap("dialog_ok");
        pause();
        // switching the mode away and back clears the budget: 下一步 asks for it again, its row empty under its name
        walk.tap("兼职招聘").tap("dialog_clean_ok");
        pause();
        walk.tap("项目外包").tap("dialog_clean_ok");
        pause();
        walk.tap("activity_public_next_one");
        assertEquals("请选择需求预算", ShadowToast.getTextOfLatestToast());
        // The empty budget row shows a hint with the same text as the toast.
        assertEquals("请选择需求预算", String.valueOf(((android.widget.TextView) walk.top().findViewById(com.telnoren.lite.R.id.step_view_1_price_text)).getHint()));
        walk.tap("step_view_1_price").tap("1750-3000元").tap("dialog_ok");
        pause();
        // After the second pick the budget row reads 1750-3000元 under its name.
        assertTrue(walk.text(), walk.text().contains("任务预算\n  1750-3000元"));
        walk.tap("activity_public_next_one").tap("activity_public_next_two");
        // Step two without a LOGO use picked must be refused.
        assertEquals("请选择LOGO用途", ShadowToast.getTextOfLatestToast());
        // each of its three choices shows in the row: the last one picked takes the first's place (one choice)
        walk.tap("门店招牌");
        pause();
        walk.tap("线上店铺");
        pause();
        // the scale picker offers the scales (taskConfigure/editTaskConfig's type 1), not delivery times
        assertTrue(walk.text(), walk.tap("step_view_2_scope").text().contains("选择规模\n  确定\n  不限\n  个人\n  企业"));
        walk.tap("企业").tap("dialog_ok");
        pause();
        // step two's rows: each value sits in the row the finger taps, beside its name; an unpicked one hints the code's 不限
        android.view.View scope = walk.top().findViewById(com.telnoren.lite.R.id.step_view_2_scope_text);
        // The scale row's text view must sit directly inside the tapped step_view_2_scope row, so
        // the picked 企业 shows beside the row's name.
        assertTrue(walk.text(), walk.text().contains("选择规模\n  企业") && scope.getParent() == walk.top().findViewById(com.telnoren.lite.R.id.step_view_2_scope));
        assertEquals("不限", String.valueOf(((android.widget.TextView) walk.top().findViewById(com.telnoren.lite.R.id.step_view_2_deadline_text)).getHint()));
        // 反馈要求 and 开票要求 unpicked hint the pickers' own 无要求
        assertEquals("无要求无要求", String.valueOf(((android.widget.TextView) walk.top().findViewById(com.telnoren.lite.R.id.step_view_2_feedback_text)).getHint())
                + ((android.widget.TextView) walk.top().findViewById(com.telnoren.lite.R.id.step_view_2_invoice_text)).getHint());
        // Moves on to the confirm step, whose text lists each chosen value under its name.
        walk.tap("activity_public_next_two");
        // the confirm step: its bar reads the three steps, each value under its name
        assertTrue(walk.text(), walk.text().contains("基本信息\n  详细要求\n  确认任务") && walk.text().contains("任务分类\n  LOGO设计\n  任务预算\n  1750-3000元\n  联系电话"));
        // Submitting from the confirm step publishes the demand and shows the success page.
        walk.tap("activity_public_next_three");
        assertTrue(walk.text(), walk.text().contains("需求发布成功"));
        // qrb_skip leaves the success page, and the page that follows shows the demand's title.
        walk.tap("qrb_skip");
        JsonObject demand = demandsOf(walk, "7103").get(0);
        assertEquals("1750-3000元", demand.get("priceText").getAsString());
        // The LOGO uses are stored percent-encoded inside edit, so the check matches encoded text:
        // one value must be present and the other absent.
        assertTrue(demand.get("edit").toString(), demand.get("edit").toString().contains("%E7%BA%BF%E4%B8%8A%E5%BA%97%E9%93%BA")
                && !demand.get("edit").toString().contains("%E9%97%A8%E5%BA%97%E6%8B%9B%E7%89%8C"));
        // The scale 企业 picked earlier is stored as sellerScale 2.
        assertEquals("2", demand.getAsJsonObject("edit").getAsJsonObject("editDetailDto").get("sellerScale").getAsString());
        assertEquals("1", demand.get("status").getAsString());
        assertTrue(walk.text(), walk.text().contains("咖啡店LOGO设计"));
    }

    /** The v3 page takes taps less than a second apart (by the clock) as one: a person's pause between them. */
    private static void pause() throws InterruptedException {
        // Sleeps the real thread for 1100 ms, just over one second, because the page compares
        // clock times and not the test's virtual time.
        Thread.sleep(1100);
    }

    @Test
    public void v5PublishesTheDemandWithItsBudgetFromTheCategoryChoice() {
        Walk walk = Walk.start().signIn("7105").open("zbj://telnoren.com/publish?sign=APP_V5").tap("LOGO设计")
                .holdAnswers("task/flowNoUserE", 3000).tap("tvPublishDemand");
        // The APP_V5 sign opens PublishDemandV5Activity.
        assertEquals("PublishDemandV5Activity", walk.top().getClass().getSimpleName());
        walk.type("etName", "咖啡店LOGO设计").type("step_view_1_desc", "咖啡店需要一个简洁大方的LOGO，提供源文件")
                .tap("activity_public_v4_next_one").tap("rl_zhaobiao").tap("ll_mode_change", "rl_zhaobiao_projiect").type("ll_waibao", "et_input", "3000")
                .tap("rl_public_v4_next_three").tap("简约").tap("rl_public_v4_next_two").tap("rl_public_v4_next_five").waitFor(2000);
        // The v5 page confirms with its own toast before the stored demand is checked.
        assertEquals("需求提交成功!", ShadowToast.getTextOfLatestToast());
        JsonObject demand = demandsOf(walk, "7105").get(0);
        assertEquals("咖啡店LOGO设计", demand.get("title").getAsString());
        assertEquals("3000元", demand.get("priceText").getAsString());
        assertEquals("1", demand.get("status").getAsString());
        // a drilling category of the tree (设计 > APP界面设计) is published at once, after its live code, and its page opens
        walk.open("zbj://telnoren.com/publish?sign=APP_V5").tap("设计").tap("APP界面设计").tap("tvPublishDemand").waitFor(1000);
        // get(0) must now be the second demand, the one in APP界面设计.
        demand = demandsOf(walk, "7105").get(0);
        assertEquals("APP界面设计", demand.get("category3Name").getAsString());
        assertEquals("1", demand.get("status").getAsString());
        // The opened page's url extra is the demand detail address ending in the new demand's id.
        assertEquals("https://m.market.example/demand/detail?id=" + demand.get("demandId").getAsString(), walk.top().getIntent().getStringExtra("url"));
    }

    @Test
    public void v6CategoryChoiceLeadsToTheReplenishPageThatPublishes() {
        Walk walk = Walk.start().signIn("7106");
        walk.open("zbj://telnoren.com/publish?sign=APP_V6");
        assertTrue(walk.text(), walk.text().contains("选择需求分类") && walk.text().contains("小程序开发"));
        walk.tap("LOGO设计");
        // Picking LOGO设计 shows its budget range 0-3000 on the category page.
        assertTrue(walk.text(), walk.text().contains("0-3000"));
        walk.tap("tvPublishDemand");
        // The APP_V6 sign leads to the replenish page NewReplenishDemandV6Activity.
        assertEquals("NewReplenishDemandV6Activity", walk.top().getClass().getSimpleName());
        walk.tap("lldemandDesContainer").tap("tv_mainboy").type("step_view_1_desc", "咖啡店LOGO设计，要求简洁大方，提供源文件")
                .tap("tv_demand_buttom_save"); // 保存 redraws the page's description
        // The redrawn description is trimmed before comparing, so spaces around it do not matter.
        assertEquals("咖啡店LOGO设计，要求简洁大方，提供源文件", ((android.widget.TextView) walk.top().findViewById(com.telnoren.lite.R.id.tvWordEdit)).getText().toString().trim());
        // the deadline option's id is the end time it sets: the last option, 15天, reads as the date 15 days on, formatted
        // as the page does, in the process's zone (GMT+08, as Walk sets it)
        String in15Days = new java.text.SimpleDateFormat("yyyy年MM月dd日").format(System.currentTimeMillis() + 15 * 86_400_000L);
        assertEquals(in15Days, ((android.widget.TextView) walk.top().findViewById(com.telnoren.lite.R.id.tvLastTime)).getText().toString());
        // the entry saved the demand first: the description's AI icon (on for LOGO设计) drafts it, 确定 takes the draft
        walk.tap("lldemandDesContainer").tap("ivAIHelper").tap("tv_start_msg").waitFor(2000).tap("tv_btn_ensure").waitFor(1000).tap("tv_demand_buttom_save");
        // The saved description now holds the AI draft, which contains 交付要求.
        assertTrue(((android.widget.TextView) walk.top().findViewById(com.telnoren.lite.R.id.tvWordEdit)).getText().toString().contains("交付要求"));
        walk.tap("rl_public_v4_next_five");
        JsonObject demand = demandsOf(walk, "7106").get(0);
        // The title is 我需要 followed by the category name, as with 我需要网站建设 in v7 and the v8 titles.
        assertEquals("我需要LOGO设计", demand.get("title").getAsString());
        assertEquals("设计", demand.get("category1Name").getAsString());
        assertEquals("1", demand.get("category1Id").getAsString()); // picked from 热门, its parent found by the server
        assertEquals("1", demand.get("status").getAsString());
    }

    @Test
    public void v6ReplenishPageClosesOnceTheDemandIsPublished() {
        Walk walk = Walk.start().signIn("7117").open("zbj://telnoren.com/publish?sign=APP_V6").tap("LOGO设计").tap("tvPublishDemand");
        // Keeps the replenish page before publishing, so its finishing state can still be read
        // once another page is on top.
        android.app.Activity page = walk.top();
        walk.tap("rl_public_v4_next_five").waitFor(1500);
        assertEquals("1", demandsOf(walk, "7117").get(0).get("status").getAsString());
        // Publishing must finish the replenish page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void v8AssistantPublishesTheDemandOfTheChosenCategoryAndShowsItsSellers() {
        // Tapping a category on the publishH assistant creates its demand titled 我需要 plus the
        // category name.
        Walk walk = Walk.start().signIn("7108").open("zbj://telnoren.com/publishH").tap("LOGO设计").waitFor(2000);
        JsonObject demand = demandsOf(walk, "7108").get(0);
        assertEquals("我需要LOGO设计", demand.get("title").getAsString());
        assertEquals("v8", demand.get("version").getAsString());
        android.view.ViewGroup steps = walk.top().findViewById(com.telnoren.lite.R.id.layout_main);
        // The last child of layout_main must be a DemandHModelView card, the step added last at
        // the bottom.
        assertEquals("DemandHModelView", steps.getChildAt(steps.getChildCount() - 1).getClass().getSimpleName());
        walk.tap("招标").waitFor(2000);
        // 招标 makes the assistant say the demand is public and sellers online can reply.
        assertTrue(walk.text(), walk.text().contains("已帮您公开需求招募服务商") && walk.text().contains("在线服务商可立即回复您"));
        assertEquals("1", demand.get("status").getAsString());
        // the card's 完善需求 opens the replenish page of this demand
        walk.tap("layout_edit");
        // 完善需求 opens the v6 replenish page on this same demand, showing its title.
        assertTrue(walk.text(), walk.top() instanceof com.alvatia.publish_demand.v6.NewReplenishDemandV6Activity && walk.text().contains("我需要LOGO设计"));
        // the description dialog's AI icon: its 确定 writes the AI's text into the description
        walk.tap("lldemandDesContainer").tap("ivAIHelper").waitFor(2000).tap("tv_btn_ensure").waitFor(1000);
        // The description view belongs to the dialog fragment tagged desDialog, so it is looked up
        // inside that fragment's view and not the activity's.
        android.widget.TextView desc = ((androidx.fragment.app.FragmentActivity) walk.top()).getSupportFragmentManager()
                .findFragmentByTag("desDialog").requireView().findViewById(com.telnoren.lite.R.id.step_view_1_desc);
        assertTrue(desc.getText().toString(), desc.getText().toString().contains("交付要求"));
    }

    @Test
    public void v8AssistantTakesATypedTitleAndRefusesASensitiveWord() {
        Walk walk = Walk.start().signIn("7116").open("zbj://telnoren.com/publishH");
        // A message containing 微信 is refused, and the toast names that word.
        walk.type("et_content", "加我微信聊").tap("iv_send").waitFor(1000);
        assertEquals("微信", ShadowToast.getTextOfLatestToast());
        walk.type("et_content", "给咖啡店设计一个标志").tap("iv_send").waitFor(2000);
        // A typed title with no category named is matched to LOGO设计 and stored as 我需要LOGO设计.
        assertEquals("我需要LOGO设计", demandsOf(walk, "7116").get(0).get("title").getAsString());
    }

    @Test
    public void v8BidCompareSendsTheRewardToTheCashierAndStaysUnpublished() {
        Walk walk = Walk.start().signIn("7111").open("zbj://telnoren.com/publishH").tap("LOGO设计").waitFor(2000);
        // 比稿 is confirmed with bt_ok, and then the reward 500 is sent as a chat message.
        walk.tap("比稿").tap("bt_ok").type("et_content", "500").tap("iv_send").waitFor(2000);
        JsonObject demand = demandsOf(walk, "7111").get(0);
        walk.tap("layout_pay").waitFor(1000);
        // The intent extras are turned into one string and searched for the cashier address with
        // this demand's id and state=unpaid.
        assertTrue(String.valueOf(walk.top().getIntent().getExtras()), String.valueOf(walk.top().getIntent().getExtras())
                .contains("cashier?orderId=" + demand.get("demandId").getAsString() + "&state=unpaid"));
        // A bid-compare demand stays at status 0 until its reward is paid.
        assertEquals("0", demand.get("status").getAsString());
        // the card's 查看 opens the reward order's page
        walk.back().tap("layout_view");
        assertTrue(String.valueOf(walk.top().getIntent().getExtras()), String.valueOf(walk.top().getIntent().getExtras())
                .contains("employer-rewardDetails/index?orderId=" + demand.get("demandId").getAsString()));
    }

    @Test
    public void v7CategoryOpensTheStepPageThatPublishes() {
        // The APP_V7 sign opens PublishDemandV7Activity at step 1/3 with its 交易模式 choice.
        Walk walk = Walk.start().signIn("7107").open("zbj://telnoren.com/publish?sign=APP_V7").tap("网站建设").tap("tvPublishDemand");
        assertEquals("PublishDemandV7Activity", walk.top().getClass().getSimpleName());
        assertTrue(walk.text(), walk.text().contains("交易模式") && walk.text().contains("1/3"));
        // 返回 asks whether to keep the choices, on a ground of its own, the question above its two buttons
        walk.tap("rlBack");
        android.app.Dialog ask = Walk.dialogWith(com.telnoren.lite.R.id.dialog_public_exit_yes);
        assertTrue(Walk.opaque(ask.getWindow().getDecorView()));
        assertTrue(walk.text(), walk.text().contains("确定后将保存至-我的任务\n  不保存\n  确定"));
        // Back closes the exit question and leaves the step page open.
        walk.back();
        // Choosing 招标 and saving publishes the demand as v7.
        walk.tap("rlZhaoBiao").tap("btSaveBottom").waitFor(2000);
        JsonObject demand = demandsOf(walk, "7107").get(0);
        assertEquals("我需要网站建设", demand.get("title").getAsString());
        assertEquals("v7", demand.get("version").getAsString());
        assertEquals("1", demand.get("status").getAsString());
    }

    @Test
    public void v7BidCompareGoesThroughTheAgreementToTheCashier() {
        Walk walk = Walk.start().signIn("7622").open("zbj://telnoren.com/publish?sign=APP_V7").tap("网站建设").tap("tvPublishDemand");
        walk.tap("rlBigao").tap("同意").tap("选好了，提交").tap("取消"); // the agreement dialog's 取消 goes back to the page
        // With 取消 gone from the text the agreement dialog is closed, and the v7 page is still on
        // top.
        assertTrue(walk.text(), !walk.text().contains("取消") && walk.top() instanceof com.alvatia.publish_demand.v7.PublishDemandV7Activity);
        // The second pass agrees and submits; the two waits give time for the cashier page to
        // open.
        walk.tap("选好了，提交").tap("同意").tap("选好了，提交").waitFor(2100).waitFor(2100);
        JsonObject demand = demandsOf(walk, "7622").get(0);
        assertTrue(String.valueOf(walk.top().getIntent().getExtras()), String.valueOf(walk.top().getIntent().getExtras())
                .contains("cashier?orderId=" + demand.get("demandId").getAsString() + "&state=unpaid"));
        assertEquals("0", demand.get("status").getAsString()); // public once its reward is paid
    }

    @Test
    public void v7BidCompareTakesADecimalReward() {
        Walk walk = Walk.start().signIn("7623").open("zbj://telnoren.com/publish?sign=APP_V7").tap("网站建设").tap("tvPublishDemand");
        // The reward field must accept a decimal amount and show it as typed.
        walk.tap("rlBigao").tap("同意").type("etPrice", "2500.5");
        assertTrue(walk.text(), walk.text().contains("2500.5"));
    }

    @Test
    public void replenishPageOfASavedDemandPublishesIt() {
        Walk walk = Walk.start().signIn("7109");
        // Builds an unpublished v4 demand and writes it straight into the DemandArea; add returns
        // the stored record with its assigned demandId.
        JsonObject d = new JsonObject();
        d.addProperty("userId", "7109");
        d.addProperty("title", "我需要设计餐厅LOGO");
        d.addProperty("category3Id", 10101);
        d.addProperty("publishType", 1);
        d.addProperty("publishMode", 1);
        d.addProperty("status", "0");
        d.addProperty("version", "v4");
        d.addProperty("pubTime", System.currentTimeMillis());
        String id = walk.server().area(DemandArea.class).demands.add(d).get("demandId").getAsString();
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("demandId", id);
        extras.putString("wherefrom", "1");
        walk.bundle("publish_demand_progress_replenish", extras);
        assertTrue(walk.text(), walk.text().contains("我需要设计餐厅LOGO") && walk.text().contains("交易模式"));
        // Saving on the replenish page publishes the stored demand and returns to
        // MainFragmentActivity.
        walk.tap("tv_demand_buttom_save");
        assertEquals("1", walk.server().area(DemandArea.class).demands.get(id).get("status").getAsString());
        assertEquals("MainFragmentActivity", walk.top().getClass().getSimpleName());
    }

    @Test
    public void onPassageListsTheOpenDemandsOfTheBubbledCategory() {
        Walk walk = Walk.start().signIn("7110");
        // The base category 10101 is the id the stored demands in this class pair with LOGO设计, so
        // the list must show open LOGO设计 demands (投标中) and none from 微信小程序开发.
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
        // Buying service 80002 goes through service_bottom_view2 and 确认购买, creating a demand and
        // then its order.
        Walk walk = Walk.start().signIn("7501").open("zbj://service/80002").tap("service_bottom_view2");
        walk.tap("确认购买").waitFor(3000);
        String demandId = null;
        // Keeps the last demand of user 7501 in the area's order; the test expects the purchase to
        // have made one.
        for (JsonObject d : walk.server().area(DemandArea.class).demands.all()) {
            if (d.get("userId").getAsString().equals("7501")) {
                demandId = d.get("demandId").getAsString();
            }
        }
        // A final copy, because the lambda below cannot capture demandId, which is assigned again
        // in the loop.
        final String id = demandId;
        // Exactly one order must point at the purchase's demand.
        assertEquals(1, walk.server().area(OrderArea.class).orders.where(o -> o.has("demandId") && o.get("demandId").getAsString().equals(id)).size());
        assertEquals("OrderBridgeWebActivity", walk.top().getClass().getSimpleName());
        assertTrue(walk.text(), walk.text().contains("订单详情"));
    }

    @Test
    public void onSiteDemandIsPublishedWithItsCityAddressAndVisitTime() {
        // The APP_ZMN sign with 家电维修 opens the on-site page ZmnDemandV6Activity once the wait is
        // over.
        Walk walk = Walk.start().signIn("7113").open("zbj://telnoren.com/publish?sign=APP_ZMN").tap("家电维修").tap("tvPublishDemand").waitFor(1500);
        assertEquals("ZmnDemandV6Activity", walk.top().getClass().getSimpleName());
        // A city is picked but no address is typed, so tv_pub must refuse with 请填写地址.
        walk.tap("qrlCityEdit").tap("西安").tap("tv_pub");
        assertEquals("请填写地址", ShadowToast.getTextOfLatestToast());
        walk.type("tvAddress", "雁塔区科技路10号").tap("tv_pub").waitFor(1500);
        JsonObject demand = demandsOf(walk, "7113").get(0);
        assertEquals("1", demand.get("status").getAsString());
        JsonObject detail = demand.getAsJsonObject("edit").getAsJsonObject("editDetailDto");
        assertEquals("雁塔区科技路10号", detail.get("address").getAsString());
        assertEquals("西安", detail.getAsJsonObject("serviceCity").get("zbjCityName").getAsString());
        // No visit time is picked, yet the stored appointment holds 09:00-12:00.
        assertEquals("09:00-12:00", detail.getAsJsonObject("appointment").get("timeRange").getAsString());
    }

    @Test
    public void oldReplenishV6PagePublishesTheSavedDemand() {
        Walk walk = Walk.start().signIn("7114");
        JsonObject d = new JsonObject();
        d.addProperty("userId", "7114");
        d.addProperty("title", "我需要设计餐厅LOGO");
        d.addProperty("category3Id", 10101);
        d.addProperty("category3Name", "LOGO设计");
        d.addProperty("publishType", 1);
        d.addProperty("publishMode", 1);
        d.addProperty("status", "0");
        d.addProperty("version", "v6");
        String id = walk.server().area(DemandArea.class).demands.add(d).get("demandId").getAsString();
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("demandId", id);
        // The old v6 replenish key opens the saved v6 demand and shows its title, the submitted
        // notice and the 招标 mode.
        walk.bundle("publish_demand_progress_replenish_v6", extras).waitFor(1500);
        assertTrue(walk.text(), walk.text().contains("我需要设计餐厅LOGO") && walk.text().contains("需求提交成功") && walk.text().contains("招标"));
        walk.tap("rl_public_v4_next_five").waitFor(1500);
        assertEquals("1", walk.server().area(DemandArea.class).demands.get(id).get("status").getAsString());
    }

    @Test
    public void v5EditOfADemandWhoseDetailIsRefusedClosesThePage() {
        Walk walk = Walk.start().signIn("7119");
        android.os.Bundle extras = new android.os.Bundle();
        // 999999 is an id that no stored demand has, so its detail is refused and the v5 page must
        // close back to MainFragmentActivity.
        extras.putString("demandId", "999999");
        walk.bundle("publish_demand_progress_v5", extras).waitFor(1000);
        assertEquals("MainFragmentActivity", walk.top().getClass().getSimpleName());
    }

    @Test
    public void draftsCoverStartsANewDemandOnTheV4Page() {
        // The drafts cover page's tvPubDemand starts a new demand on the v4 page.
        Walk walk = Walk.start().signIn("7115").bundle("publish_demand_progress_cover");
        assertEquals("PublishDemandCoverActivity", walk.top().getClass().getSimpleName());
        walk.tap("tvPubDemand");
        assertEquals("PublishDemandV4Activity", walk.top().getClass().getSimpleName());
    }
}
