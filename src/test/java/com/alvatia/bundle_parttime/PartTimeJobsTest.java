package com.alvatia.bundle_parttime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatia.af.Walk;
import com.alvatia.bundle_basic.user.utils.BuyerInfoUtils;
import com.alvatia.bundle_parttime.activitys.PartTimeJobSetpTwoActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.DemandArea;

/** Part-time job demands on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PartTimeJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    /** Serves an open part-time demand of the user and opens its detail as the app's link does. */
    private static JsonObject openPartTimeDemand(Walk walk, String userId, String title, String content, String price) {
        JsonObject d = new JsonObject();
        d.addProperty("userId", userId);
        d.addProperty("title", title);
        d.addProperty("content", content);
        d.addProperty("category3Id", 10102);
        d.addProperty("category3Name", "海报设计");
        d.addProperty("priceText", price);
        d.addProperty("publishType", 2);
        d.addProperty("publishMode", 5);
        d.addProperty("status", "1");
        d.addProperty("pubTime", System.currentTimeMillis());
        JsonObject demand = walk.server().area(DemandArea.class).demands.add(d);
        walk.open("zbj://telnoren.com/me/requirementsdetail?demandId=" + demand.get("demandId").getAsString()).waitFor(2500);
        return demand;
    }

    @Test
    public void partTimeDetailShowsTheDemand() {
        Walk walk = Walk.start().signIn("7401");
        openPartTimeDemand(walk, "7401", "周末展会兼职", "协助布展，两天", "200元/天");
        assertTrue(walk.top().getClass().getSimpleName(), walk.top().getClass().getSimpleName().equals("PartTimeJobDemandsDetailActivity"));
        assertTrue(walk.text(), walk.text().contains("周末展会兼职"));
    }

    @Test
    public void pausingAnOpenPartTimeDemandReloadsItsDetail() {
        Walk walk = Walk.start().signIn("7412");
        JsonObject demand = openPartTimeDemand(walk, "7412", "周末门店促销兼职", "门店促销，两天", "150元/天");
        // the header's 暂停任务, then the dialog's
        walk.tap("暂停任务").tap("dialog_clean_ok").waitFor(1500);
        assertEquals("3", demand.get("status").getAsString());
        assertEquals("PartTimeJobDemandsDetailActivity", walk.top().getClass().getSimpleName());
        // the reloaded detail offers to open the paused demand again
        assertTrue(walk.text(), walk.text().contains("公开任务") && walk.text().contains("周末门店促销兼职"));
    }

    @Test
    public void newFlowPublishesThePartTimeDemandAndTheUpsellOpensItsDetail() {
        Walk walk = Walk.start().signIn("7403").open("zbj://telnoren.com/newpublish");
        // the type page's 兼职招聘, then the 基本信息 page's 招兼职人才 block
        walk.tap("兼职招聘").tap("下一步").tap("tv_jianzhi");
        walk.tap("dialog_clean_ok");
        // the monthly total shows only once an employ time of a month or more is picked
        assertEquals(View.GONE, walk.top().findViewById(com.telnoren.lite.R.id.ll_month_total_price).getVisibility());
        // each row of the new step one says what it asks
        assertTrue(walk.text(), walk.text().contains("  需求标题\n  需求描述\n  人才类型\n  雇佣时长\n  日均工时\n  时薪\n"));
        walk.type("step_view_1_title", "周末兼职设计宣传海报").swipe("scroll_step_one") // the description row lies below the form's visible part
                .tap("ll_demand_desc")
                .type("step_view_1_desc", "两天").tap("tv_save");
        assertEquals("任务描述不得少于10个字", ShadowToast.getTextOfLatestToast());
        walk.type("step_view_1_desc", "为周末展会设计两张宣传海报，需要细心负责").tap("tv_save").tap("step_view_1_category").tap("海报设计")
                .type("step_view_1_price_text", "25").tap("step_view_1_employ_time").tap("1个月").tap("dialog_ok")
                .tap("step_view_1_day_time").tap("8小时").tap("dialog_ok");
        // the employer part at the page's foot: 企业及行业 titles each row by its own entry; as 企业 the company search
        // opens in sight, and a typed name's match shows under the field without a drag
        assertTrue(walk.text(), walk.tap("企业及行业").text().contains("  企业及行业\n  企业名称\n  所属行业\n"));
        walk.tap("企业").tap("rl_company_name").waitFor(500).type("et_company_name", "蜀锦");
        View match = ((ViewGroup) walk.top().findViewById(com.telnoren.lite.R.id.rl_company_correct)).getChildAt(0);
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue(match.getGlobalVisibleRect(seen) && seen.height() == match.getHeight());
        walk.tap("成都蜀锦软件科技有限公司").tap("parttimen_job_next");
        View two = walk.top().getWindow().getDecorView(); // 详细信息: a value stands inside its row, which the code shows or hides
        assertTrue(((View) two.findViewById(com.telnoren.lite.R.id.step_view_3_period_text).getParent()).getId() == com.telnoren.lite.R.id.step_view_3_period);
        walk.tap("parttimen_job_next");
        // 确认任务: each value beside its name, in the order the flow asks them, inside the row the code shows or hides
        assertTrue(walk.text(), walk.text().contains("  修改基本信息\n  需求标题\n  周末兼职设计宣传海报\n  需求描述\n  为周末展会设计两张宣传海报，需要细心负责\n  人才类型\n  海报设计\n  雇佣时长\n  1个月 (常用)\n  日均工时\n  8小时\n  时薪\n  25元/小时\n")
                && walk.text().contains("  雇主身份\n  企业\n  企业名称\n  成都蜀锦软件科技有限公司\n")
                && walk.text().contains("  修改详细信息\n  技能要求\n  待完善\n  经验要求\n  不限\n  学历要求\n  工作地区\n  全国\n  工作类型\n  不限\n  招募人数\n  不限\n  招募截止日期\n"));
        View four = walk.top().getWindow().getDecorView();
        assertTrue(((View) four.findViewById(com.telnoren.lite.R.id.step_view_4_recruit_num).getParent()).getId() == com.telnoren.lite.R.id.step_view_4_people_num_panel
                && ((View) four.findViewById(com.telnoren.lite.R.id.step_view_4_area_text).getParent()).getId() == com.telnoren.lite.R.id.step_view_4_area);
        // one bottom pair, a finger high
        assertTrue(four.findViewById(com.telnoren.lite.R.id.parttimen_job_bottom_panel_two).getVisibility() == View.GONE
                && four.findViewById(com.telnoren.lite.R.id.parttimen_job_next).getHeight() >= 48 * four.getResources().getDisplayMetrics().density);
        // each button's words may take two lines, never shrunk below 12sp, a finger high (详细信息's 上一步，基本信息 / 下一步，确认需求
        // and 确认任务's 上一步，详细信息 / 下一步，推荐人才 read whole)
        for (View page : new View[] {two, four}) for (int id : new int[] {com.telnoren.lite.R.id.parttimen_job_prior, com.telnoren.lite.R.id.parttimen_job_next}) {
            TextView b = page.findViewById(id);
            assertTrue(b.getText() + "", b.getMaxLines() >= 2 && b.getAutoSizeMinTextSize() >= 12 * four.getResources().getDisplayMetrics().scaledDensity
                    && b.getHeight() >= 48 * four.getResources().getDisplayMetrics().density);
        }
        walk.tap("parttimen_job_next");
        assertEquals("PublicMidActivity", walk.top().getClass().getSimpleName());
        walk.tap("qrb_skip").waitFor(1000);
        JsonObject demand = walk.server().area(DemandArea.class).demands.where(d -> d.get("userId").getAsString().equals("7403")).get(0);
        assertEquals("2", demand.get("publishType").getAsString());
        assertEquals("1", demand.get("status").getAsString());
        assertEquals("C3002", demand.getAsJsonObject("edit").getAsJsonObject("editEmployerDto").get("entityCompanyId").getAsString());
        assertEquals("PartTimeJobDemandsDetailActivity", walk.top().getClass().getSimpleName());
        // the reward entered (25 an hour) over the employ time picked (1 month, 8 hours a day)
        assertTrue(walk.text(), walk.text().contains("周末兼职设计宣传海报") && walk.text().contains("投标中")
                && walk.text().contains("25 元/时") && walk.text().contains("预计总赏金4200元") && walk.text().contains("1个月"));
        // the header's figure and its unit read on one line, the total after them
        TextView figure = walk.top().findViewById(com.telnoren.lite.R.id.tv_prices), unit = walk.top().findViewById(com.telnoren.lite.R.id.tv_prices_unit),
                total = walk.top().findViewById(com.telnoren.lite.R.id.tv_prices_content);
        assertTrue(figure.getText() + "|" + unit.getText(), "25".equals(figure.getText().toString().trim()) && "元/时".contentEquals(unit.getText())
                && unit.getTop() == figure.getTop() && unit.getLeft() >= figure.getRight() && total.getTop() == unit.getTop() && total.getLeft() >= unit.getRight());
        // each value beside its name: 雇佣时长's on its line, right of it
        View name = walk.top().findViewById(com.telnoren.lite.R.id.base_employTimeTitle), value = walk.top().findViewById(com.telnoren.lite.R.id.base_employTimeContent);
        assertTrue(walk.text(), walk.text().contains("  雇佣时长\n  1个月 (常用)\n") && value.getTop() == name.getTop() && value.getLeft() >= name.getRight());
        // on a first visit the panel opens over the whole page: its 推荐 page lists the shops not yet invited (its
        // 完善任务 shows only when none is left to recommend)
        assertTrue(walk.text(), walk.text().contains("推荐") && walk.text().contains("七零设计工作室"));
        // 详细信息's 修改 opens that step with the demand's values; a value saved there shows, the employer part kept
        walk.pull("float_tab_viewpager").tap("detail_modify");
        assertTrue(walk.text(), walk.top() instanceof PartTimeJobSetpTwoActivity && walk.text().contains("  工作地区\n  全国\n"));
        walk.tap("经验要求").tap("中级（4-5年）").tap("dialog_ok").tap("保存").waitFor(1000);
        assertTrue(walk.text(), walk.text().contains("  经验要求\n  中级（4-5年）\n") && walk.text().contains("  企业名称\n  成都蜀锦软件科技有限公司\n"));
        // 雇主信息's 修改 opens step one to be scrolled to its employer part
        walk.pull("float_tab_viewpager").tap("inc_modify");
        assertEquals("2", walk.top().getIntent().getStringExtra("isScrollToEnterpriseInfo"));
        walk.back();
        // 基本信息's 修改 reopens the new form with the demand's own values, and its save changes that demand
        walk.pull("float_tab_viewpager").tap("base_modify");
        assertEquals("NewPartTimeJobSetpOneActivity", walk.top().getClass().getSimpleName());
        assertTrue(walk.text(), walk.text().contains("  周末兼职设计宣传海报\n") && walk.text().contains("  1个月 (常用)\n  日均工时\n  8小时\n  时薪\n  25\n"));
        walk.type("step_view_1_price_text", "30");
        // step one's figures read with their names and unit: 30 an hour over the 168 hours of 1 month at 8 hours a day
        assertTrue(walk.text(), walk.text().contains("  预计每月金额：\n  5040\n  元\n") && walk.text().contains("  预计总金额：\n  5040\n  元\n"));
        walk.tap("parttimen_job_save");
        assertEquals(1, walk.server().area(DemandArea.class).demands.where(d -> d.get("userId").getAsString().equals("7403")).size());
        assertEquals("30", walk.server().area(DemandArea.class).demands.where(d -> d.get("userId").getAsString().equals("7403")).get(0).get("rewardAmount").getAsString());
    }

    @Test
    public void newFlowTakesADecimalHourlyRateAndAsksForTheEmployTime() {
        Walk walk = Walk.start().signIn("7413").open("zbj://telnoren.com/newpublish");
        walk.tap("兼职招聘").tap("下一步").tap("tv_jianzhi");
        walk.tap("dialog_clean_ok");
        walk.type("step_view_1_title", "周末兼职设计宣传海报").swipe("scroll_step_one")
                .tap("ll_demand_desc")
                .type("step_view_1_desc", "为周末展会设计两张宣传海报，需要细心负责").tap("tv_save").tap("step_view_1_category").tap("海报设计")
                .type("step_view_1_price_text", "25.5").tap("parttimen_job_next");
        // the rate of 25.5 passes the check of at least 20, and the next empty field is asked for
        assertEquals("请选择雇佣时长", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invitingATalentToAnOpenDemandKeepsTheInvitation() {
        Walk walk = Walk.start().signIn("7405");
        JsonObject d = new JsonObject();
        d.addProperty("userId", "7405");
        d.addProperty("title", "展会海报设计");
        d.addProperty("content", "两张展会海报");
        d.addProperty("category3Id", 10102);
        d.addProperty("category3Name", "海报设计");
        d.addProperty("publishType", 1);
        d.addProperty("publishMode", 1);
        d.addProperty("status", "1");
        d.addProperty("pubTime", System.currentTimeMillis());
        String id = walk.server().area(DemandArea.class).demands.add(d).get("demandId").getAsString();
        // 邀请说明 explains each way in the page's words, and its 关闭 closes it
        walk.open("zbj://telnoren.com/me/invite?userId=8101&name=设计师小王&img=&sign=APP_INVITE").tap("邀请说明");
        android.app.Dialog tips = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.ArrayList<View> ways = new java.util.ArrayList<>();
        tips.getWindow().getDecorView().findViewsWithText(ways, "定向发布给TA", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(tips.isShowing() && ways.size() == 1);
        walk.tap("关闭").tap("activity_invite_public_next");
        assertTrue(!tips.isShowing());
        assertEquals("请选择邀请方式", ShadowToast.getTextOfLatestToast());
        walk.tap("邀请到已有需求").tap("dialog_ok"); // the row opens the demand picker at once
        assertEquals("请选择任务", ShadowToast.getTextOfLatestToast());
        walk.tap("展会海报设计").tap("dialog_ok");
        assertEquals("邀请成功", ShadowToast.getTextOfLatestToast());
        assertTrue(walk.server().area(DemandArea.class).demands.get(id).getAsJsonArray("invited").toString().contains("8101"));
    }

    @Test
    public void oldFlowFromTheInvitePublishesThePartTimeDemandAndInvitesTheTalent() throws InterruptedException {
        Walk walk = Walk.start().signIn("7406").open("zbj://telnoren.com/me/invite?userId=8102&name=设计师小李&img=&sign=APP_INVITE")
                .tap("发布新需求并邀请").tap("activity_invite_public_next");
        assertEquals("PartTimeJobSetpOneActivity", walk.top().getClass().getSimpleName());
        // each row says what it asks, the title field by its hint
        assertTrue(walk.text(), walk.text().contains("  需求标题\n  需求描述\n  人才类型\n  结算方式\n  报酬金额\n"));
        walk.type("请您输入需求标题", "展会布展兼职两天").tap("ll_demand_desc").type("step_view_1_desc", "周末两天协助展会布展和撤展，需要细心负责")
                .tap("tv_save").swipe("scroll_step_one") // the category row lies below the form's visible part
                .tap("step_view_1_category").tap("平面设计").tap("海报设计");
        pause();
        walk.swipe("scroll_step_one") // and so does the settlement row after it
                .tap("step_view_1_settle_accounts").tap("日结").tap("dialog_ok").tap("parttimen_job_next");
        assertEquals("请您输入报酬金额", ShadowToast.getTextOfLatestToast());
        walk.type("step_view_1_price_text", "200").tap("parttimen_job_next");
        pause();
        // step two's pickers offer their own lists (taskConfigure/editTaskConfig's types 8, 9 and 10)
        assertTrue(walk.text(), walk.tap("step_view_3_worktype").text().contains("工作方式\n  确定\n  不限\n  驻场办公\n  远程办公\n"));
        walk.tap("驻场办公").tap("dialog_ok");
        pause();
        assertTrue(walk.text(), walk.tap("step_view_3_period").text().contains("工作时长\n  确定\n  不限\n  每周超过40个小时\n  每周小于40个小时\n"));
        walk.tap("每周超过40个小时").tap("dialog_ok");
        pause();
        assertTrue(walk.text(), walk.tap("step_view_3_employ").text().contains("任用时长\n  确定\n  暂不确定\n  1-7天\n  1-2周\n  2-4周\n  1个月以上\n"));
        walk.tap("1-2周").tap("dialog_ok");
        pause();
        walk.tap("parttimen_job_next");
        pause();
        walk.tap("所属行业").tap("餐饮").tap("茶饮").tap("dialog_ok").tap("parttimen_job_next");
        assertTrue(walk.text(), walk.text().contains("  需求标题\n  展会布展兼职两天\n")); // the confirm step labels each value
        walk.tap("立即发布");
        assertEquals("PublicMidActivity", walk.top().getClass().getSimpleName());
        JsonObject demand = walk.server().area(DemandArea.class).demands.where(d -> d.get("userId").getAsString().equals("7406")).get(0);
        assertEquals("展会布展兼职两天", demand.get("title").getAsString());
        assertEquals("2", demand.get("publishType").getAsString());
        assertEquals("1", demand.get("status").getAsString());
        assertTrue(demand.toString(), demand.getAsJsonArray("invited").toString().contains("8102"));
        JsonObject detail = demand.getAsJsonObject("edit").getAsJsonObject("editDetailDto");
        assertEquals(detail.toString(), "1", detail.get("workManner").getAsString());
        assertEquals(detail.toString(), "1", detail.get("weekAverageTime").getAsString());
        assertEquals(detail.toString(), "2", detail.get("employDuration").getAsString());
        // its detail shows each saved pick under its name
        assertTrue(walk.tap("qrb_skip").waitFor(2000).text(), walk.text().contains("  任用时长\n  1-2周\n")
                && walk.text().contains("  工作时长\n  每周超过40个小时\n") && walk.text().contains("  工作方式\n  驻场办公\n"));
        // and its upper part each value under its name; each 修改 shown is one the code listens on, and reopens the demand
        assertTrue(walk.text(), walk.text().contains("  修改\n  需求标题\n  展会布展兼职两天\n  人才类型\n  海报设计\n  结算方式\n  日结\n  报酬金额\n  200 元/天\n"));
        // the employer part too, with the employer picks of step three
        assertTrue(walk.text(), walk.text().contains("  雇主信息\n  修改\n  联系时间\n  不限\n  联系方式\n  不限\n  雇主身份\n  个人\n  所属行业\n  茶饮\n"));
        java.util.ArrayList<View> modify = new java.util.ArrayList<>();
        ((View) walk.top().findViewById(com.telnoren.lite.R.id.detailinfo_inc).getParent()).findViewsWithText(modify, "修改", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(modify.toString(), modify.stream().allMatch(View::hasOnClickListeners));
        // the demand's own part reads before the talents page
        assertTrue(walk.top().findViewById(com.telnoren.lite.R.id.base_modify).getBottom() <= walk.top().findViewById(com.telnoren.lite.R.id.inner_tab_viewpager).getTop());
        walk.pull("float_tab_viewpager").tap("base_modify"); // the panel of talents first dragged down off the page
        // the old flow's demand reopens in the old form with its own settlement and reward, and its save changes it
        assertEquals("PartTimeJobSetpOneActivity", walk.top().getClass().getSimpleName());
        assertTrue(walk.text(), walk.text().contains("  需求标题\n  展会布展兼职两天\n") && walk.text().contains("  结算方式\n  日结\n  报酬金额\n  200\n"));
        pause();
        walk.type("step_view_1_price_text", "260").tap("parttimen_job_save");
        assertEquals("260", walk.server().area(DemandArea.class).demands.where(d -> d.get("userId").getAsString().equals("7406")).get(0).get("rewardAmount").getAsString());
        assertEquals(1, walk.server().area(DemandArea.class).demands.where(d -> d.get("userId").getAsString().equals("7406")).size());
    }

    @Test
    public void aDirectionalDemandToATalentOffersTheCategoriesOfItsServices() {
        Walk walk = Walk.start().signIn("7411").open("zbj://telnoren.com/me/invite?userId=30005&name=知产直营服务中心&img=&sign=APP_INVITE")
                .tap("定向发布给TA");
        // the title bar on top, then the talent; each choice its title over its subtitle, the chosen one marked; 下一步 under them
        View page = walk.top().getWindow().getDecorView();
        ViewGroup rows = page.findViewById(com.telnoren.lite.R.id.activity_invite_public_recycler);
        View chosen = rows.getChildAt(2).findViewById(com.telnoren.lite.R.id.activity_invite_public_item_panel);
        assertTrue(page.findViewById(com.telnoren.lite.R.id.activity_public_title2).getBottom() <= page.findViewById(com.telnoren.lite.R.id.activity_invite_public_name).getTop()
                && chosen.findViewById(com.telnoren.lite.R.id.activity_invite_public_item_title).getBottom() <= chosen.findViewById(com.telnoren.lite.R.id.activity_invite_public_item_tips1).getTop()
                && chosen.getHeight() > 0 && chosen.getBackground() != null && rows.getChildAt(1).findViewById(com.telnoren.lite.R.id.activity_invite_public_item_panel).getBackground() == null
                && rows.getBottom() <= page.findViewById(com.telnoren.lite.R.id.activity_invite_public_next).getTop());
        walk.tap("activity_invite_public_next").waitFor(1500);
        // its 商标注册 service is of LOGO设计, whose keywords hold 商标
        assertTrue(walk.text(), walk.swipe("scroll_step_one").tap("step_view_1_category").text().contains("  设计\n  平面设计\n  LOGO设计\n"));
        assertTrue(walk.text(), walk.tap("LOGO设计").text().contains("  人才类型\n  LOGO设计\n"));
    }

    @Test
    public void oldFlowsModifyReopensStepOneWithTheSettlementPicked() throws InterruptedException {
        Walk walk = Walk.start().signIn("7410");
        BuyerInfoUtils.Companion.setBuyerInfo(null); // a new user: no company kept from an earlier one
        walk.open("zbj://telnoren.com/me/invite?userId=8103&name=设计师小张&img=&sign=APP_INVITE")
                .tap("发布新需求并邀请").tap("activity_invite_public_next").type("请您输入需求标题", "门店开业活动兼职").tap("ll_demand_desc")
                .type("step_view_1_desc", "门店开业当天协助现场活动和引导，需要细心负责").tap("tv_save").swipe("scroll_step_one")
                .tap("step_view_1_category").tap("平面设计").tap("海报设计");
        pause();
        // the mode columns read apart: the first one ends before the second one starts
        int[] one = new int[2], two = new int[2];
        View waibao = walk.top().findViewById(com.telnoren.lite.R.id.tv_waibao);
        waibao.getLocationInWindow(one);
        walk.top().findViewById(com.telnoren.lite.R.id.tv_jianzhi).getLocationInWindow(two);
        assertTrue(one[0] + waibao.getWidth() < two[0]);
        walk.swipe("scroll_step_one").tap("找服务商完成项目"); // the mode change asks first, its buttons under the question
        assertTrue(walk.text(), walk.text().contains("确定切换吗？\n  取消\n  确定\n") && Walk.opaque(ground(com.telnoren.lite.R.id.dialog_clean_ok)));
        walk.tap("取消").tap("step_view_1_settle_accounts"); // the picker: 取消, its title and 确定 over the served settlements
        assertTrue(walk.text(), walk.text().contains("  取消\n  结算方式\n  确定\n  日结\n  月结\n  周结\n  完工结\n") && Walk.opaque(ground(com.telnoren.lite.R.id.dialog_ok)));
        walk.tap("周结").tap("dialog_ok").type("step_view_1_price_text", "300").tap("parttimen_job_next").tap("parttimen_job_next");
        pause();
        // step three: the identity row under its title, the contact rows hidden with their values
        assertTrue(walk.text(), walk.text().contains("  雇主身份\n  个人\n  企业\n") && !walk.text().contains("不限"));
        walk.tap("企业及行业").tap("所属行业").tap("餐饮").tap("茶饮").tap("dialog_ok");
        // the chosen identity (the chip the code disables) is drawn unlike the others
        ViewGroup chips = walk.top().findViewById(com.telnoren.lite.R.id.step_view_3_top_recycler);
        TextView chosen = chips.getChildAt(2).findViewById(com.telnoren.lite.R.id.top_item_title);
        TextView other = chips.getChildAt(0).findViewById(com.telnoren.lite.R.id.top_item_title);
        assertTrue(!chosen.isEnabled() && chosen.getCurrentTextColor() != other.getCurrentTextColor());
        pause();
        walk.tap("parttimen_job_next");
        assertEquals("请填写公司名称", ShadowToast.getTextOfLatestToast());
        walk.type("请填写公司名称", "七零茶饮有限公司"); // the company-name row below the industry, asking by its hint
        pause();
        walk.tap("parttimen_job_next");
        JsonObject edit = walk.server().area(DemandArea.class).demands.where(d -> d.get("userId").getAsString().equals("7410")).get(0).getAsJsonObject("edit");
        assertEquals("七零茶饮有限公司", edit.getAsJsonObject("editEmployerDto").get("employerName").getAsString());
        walk.tap("修改基本信息");
        pause();
        assertTrue(walk.text(), walk.text().contains("  结算方式\n  周结\n"));
        walk.tap("parttimen_job_next");
        JsonObject demand = walk.server().area(DemandArea.class).demands.where(d -> d.get("userId").getAsString().equals("7410")).get(0);
        assertEquals("3", demand.get("settleManner").getAsString());
    }

    @Test
    public void repeatingAnOpenDemandShowsTheRepeatTipThatOpensIt() throws InterruptedException {
        Walk walk = Walk.start().signIn("7408");
        JsonObject d = new JsonObject();
        d.addProperty("userId", "7408");
        d.addProperty("title", "茶饮店LOGO设计");
        d.addProperty("content", "茶饮店的LOGO");
        d.addProperty("category3Id", 10101);
        d.addProperty("publishType", 1);
        d.addProperty("publishMode", 1);
        d.addProperty("status", "1");
        d.addProperty("pubTime", System.currentTimeMillis());
        walk.server().area(DemandArea.class).demands.add(d);
        walk.open("zbj://telnoren.com/publish?sign=APP_V3").tap("LOGO设计").tap("tvPublishDemand").type("step_view_1_title", "茶饮店LOGO设计")
                .tap("ll_demand_desc").type("step_view_1_desc", "茶饮店需要一个简洁大方的LOGO，提供源文件和效果图").tap("tv_save");
        pause();
        walk.tap("step_view_1_price").tap("1750-3000元").tap("dialog_ok");
        pause();
        walk.tap("activity_public_next_one").waitFor(1000);
        assertEquals("RepeatDemandTipActivity", walk.top().getClass().getSimpleName());
        assertTrue(walk.text(), walk.text().contains("您已发布过相同的需求") && walk.text().contains("投标中"));
        walk.tap("mDemandLayout").waitFor(2500);
        assertEquals("DemandsDetailActivity", walk.top().getClass().getSimpleName());
        assertTrue(walk.text(), walk.text().contains("茶饮店LOGO"));
    }

    @Test
    public void employTimePageOfTheV3PartTimeModeSetsTheDuration() throws InterruptedException {
        Walk walk = Walk.start().signIn("7409").open("zbj://telnoren.com/publish?sign=APP_V3").tap("LOGO设计").tap("tvPublishDemand").tap("兼职招聘").tap("dialog_clean_ok");
        pause();
        walk.tap("step_view_1_employ_time").tap("自定义时长").tap("tv_save");
        assertEquals("请您选择或输入雇佣时长", ShadowToast.getTextOfLatestToast());
        walk.tap("年").type("et_input_time", "2").tap("tv_save");
        assertTrue(walk.text(), walk.text().contains("雇佣时长\n  2年"));
        pause();
        walk.tap("step_view_1_employ_time").tap("自定义时长"); // 2 and 年 come back; the unpicked 天 reads on its outline
        TextView day = walk.top().findViewById(com.telnoren.lite.R.id.tv_day);
        assertTrue(((android.graphics.drawable.GradientDrawable) day.getBackground()).getColor().getDefaultColor() != day.getCurrentTextColor());
        walk.tap("3个月").tap("tv_save");
        assertEquals("PublishDemandActivity", walk.top().getClass().getSimpleName());
        assertTrue(walk.text(), walk.text().contains("3个月") && walk.text().contains("每月结算"));
        walk.type("step_view_1_title", "咖啡店LOGO设计兼职").tap("ll_demand_desc").type("step_view_1_desc", "咖啡店需要一个简洁大方的LOGO，提供源文件和效果图").tap("tv_save");
        pause();
        walk.tap("step_view_1_day_time").tap("8小时").tap("dialog_ok").type("stepone_zhaopin_price_text", "50");
        pause();
        // each value reads under its name, the totals beside theirs with the unit
        assertTrue(walk.text(), walk.text().contains("需求描述\n  咖啡店") && walk.text().contains("任务分类\n  LOGO设计\n  雇佣时长\n  3个月\n  日均工时\n  8小时\n  时薪（元/时）\n  50\n  预计每月金额：")
                && walk.text().contains("预计总金额：\n  25600\n  元"));
        walk.tap("activity_public_next_one");
        pause();
        // step two's pickers offer their own lists (taskConfigure/editTaskConfig's types 13 and 5)
        assertTrue(walk.text(), walk.tap("step_view_2_people_num").text().contains("允许服务商参与数量\n  确定\n  不限\n  1人\n  3人\n  5人\n"));
        walk.tap("3人").tap("dialog_ok");
        pause();
        assertTrue(walk.text(), walk.tap("step_view_3_experience").text().contains("经验要求\n  确定\n  不限\n  初级（1-3年）\n  中级（4-5年）\n"));
        walk.tap("中级（4-5年）").tap("dialog_ok");
        pause();
        walk.tap("activity_public_next_two");
        assertTrue(walk.text(), walk.text().contains("雇佣时长\n  3个月\n  日均工时\n  8小时\n  时薪\n  50元/时\n  预计总金额\n  25600元"));
        JsonObject detail = walk.server().area(DemandArea.class).demands.where(d -> d.get("userId").getAsString().equals("7409")).get(0)
                .getAsJsonObject("edit").getAsJsonObject("editDetailDto");
        assertEquals(detail.toString(), "3", detail.get("recruitNum").getAsString());
        assertEquals(detail.toString(), "2", detail.get("experience").getAsString());
    }

    @Test
    public void v3PartTimeModeTakesADecimalHourlyRate() throws InterruptedException {
        Walk walk = Walk.start().signIn("7414").open("zbj://telnoren.com/publish?sign=APP_V3").tap("LOGO设计").tap("tvPublishDemand").tap("兼职招聘").tap("dialog_clean_ok");
        pause();
        walk.tap("step_view_1_employ_time").tap("自定义时长").tap("3个月").tap("tv_save");
        pause();
        walk.tap("step_view_1_day_time").tap("8小时").tap("dialog_ok").type("stepone_zhaopin_price_text", "25.5");
        pause();
        assertTrue(walk.text(), walk.text().contains("时薪（元/时）\n  25.5\n") && walk.text().contains("预计总金额：\n  13056\n  元"));
    }

    /** The old flow's pages take taps less than a second apart (by the clock) as one: a person's pause between them. */
    private static void pause() throws InterruptedException {
        Thread.sleep(1100);
    }

    /** The window ground of the shown dialog that holds the view of this id (each dialog on a ground of its own). */
    private static View ground(int id) {
        return Walk.dialogWith(id).getWindow().getDecorView();
    }
}
