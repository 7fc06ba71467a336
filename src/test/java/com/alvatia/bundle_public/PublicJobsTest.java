package com.alvatia.bundle_public;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.alvatia.af.Walk;
import com.alvatia.bundle_public.dialog.ContactTypeDialog;
import com.alvatia.bundle_public.model.EditTaskConfigResponse;
import com.telnoren.parttime.R;
import com.alvatia.widget.calendar.month.MonthCalendarView;
import com.alvatia.widget.calendar.month.MonthView;
import com.google.android.material.appbar.AppBarLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import server.DemandArea;

/** The generic publish-demand wizard on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PublicJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void newProcessWizardPublishesADemandOfThePublishTypeChosenFromTheConfig() throws InterruptedException {
        Walk walk = Walk.start().signIn("7402").open("zbj://telnoren.com/newpublish").waitFor(2500);
        assertEquals("NewPublicActivity", walk.top().getClass().getSimpleName());
        // page 0 lists the publish types the config switches on; going on without one is refused
        // (with no 上一步 panel yet: that comes with the basic info page)
        assertTrue(walk.text(), walk.text().contains("项目外包") && walk.text().contains("验收后付款") && walk.text().contains("兼职招聘") && !walk.text().contains("快速招聘") && !walk.text().contains("上一步"));
        walk.tap("activity_public_new");
        assertEquals("请选择需求类型", ShadowToast.getTextOfLatestToast());
        walk.tap("项目外包");
        pause();
        walk.tap("activity_public_new").type("step_view_1_title", "餐厅品牌LOGO设计").tap("ll_demand_desc")
            .type("step_view_1_desc", "为新开的川菜餐厅设计LOGO，含标准色和字体").tap("tv_save").tap("step_view_1_category").tap("LOGO设计");
        pause();
        walk.tap("activity_public_next");
        assertEquals("请填写预算", ShadowToast.getTextOfLatestToast());
        // the title the step reads is the field that asks for it
        assertEquals("请填写需求标题", String.valueOf(((android.widget.TextView) walk.top().findViewById(com.telnoren.parttime.R.id.step_view_1_title)).getHint()));
        pause();
        walk.tap("step_view_1_price").tap("500-1750元").tap("dialog_ok");
        // as 企业: the company field at the page's foot opens its search in sight, a typed name finds the company to pick
        walk.tap("企业");
        pause();
        walk.tap("rl_company_name").type("et_company_name", "北京星河");
        // a name no company has says so; a match shows under the field without a drag
        assertTrue(walk.text(), walk.text().contains("  北京星河\n  清空\n  没有找到该企业\n"));
        View match = ((androidx.recyclerview.widget.RecyclerView) walk.type("et_company_name", "山城").top().findViewById(R.id.rl_company_correct)).getChildAt(0);
        assertTrue(match.getGlobalVisibleRect(new android.graphics.Rect()));
        walk.tap("重庆山城印象文化传媒有限公司");
        // basic info, details (the category's required use), confirm: each step saves, the last opens the upsell
        pause();
        walk.tap("activity_public_next").tap("门店招牌");
        pause();
        walk.tap("activity_public_next");
        pause();
        // 确认任务 reads each value beside its name, in the order the steps ask them
        assertTrue(walk.text(), walk.text().contains("  修改基本信息\n  需求标题\n  餐厅品牌LOGO设计\n  需求分类\n  LOGO设计\n  需求描述\n  为新开的川菜餐厅设计LOGO，含标准色和字体\n"
            + "  附件\n  无\n  解决方式\n  招标\n  任务预算（元）\n  500-1750元\n  雇主身份\n  企业\n  企业名称\n  重庆山城印象文化传媒有限公司\n")
            && walk.text().contains("  修改详细信息\n  LOGO用途\n  门店招牌\n  预计交付时间\n  不限\n  允许投标名额\n  不限\n  允许参与的服务商地区\n  全国\n"));
        for (int id : new int[] {R.id.step_view_4_budget, R.id.step_view_4_location, R.id.step_view_4_mode}) {
            besideItsName(walk, id);
        }
        fingerHigh(walk, R.id.activity_public_prior, R.id.activity_public_next);
        walk.tap("activity_public_next").tap("qrb_skip");
        JsonObject demand = walk.server().area(DemandArea.class).demands.where(d -> d.get("userId").getAsString().equals("7402")).get(0);
        assertEquals("1", demand.get("status").getAsString());
        assertEquals("1", demand.get("publishType").getAsString());
        assertEquals("500-1750元", demand.get("priceText").getAsString());
        assertEquals("LOGO设计", demand.get("category3Name").getAsString());
        assertEquals("C3001", demand.getAsJsonObject("edit").getAsJsonObject("editEmployerDto").get("entityCompanyId").getAsString());
        walk.open("zbj://telnoren.com/me/requirements");
        assertTrue(walk.text(), walk.text().contains("餐厅品牌LOGO设计"));
    }

    @Test
    public void newDemandForATalentOpensOnItsBasicInfoPageWithEachRowNamed() throws InterruptedException {
        Walk walk = Walk.start().signIn("7409").open("zbj://me/talent?userid=30001").waitFor(1500).tap("rl_invite").tap("发布新需求").waitFor(2000);
        assertEquals("PublicActivity", walk.top().getClass().getSimpleName());
        // the counter reads step of total; each row under its name; the 比稿 agreement and the directional shop stay hidden
        String text = walk.text();
        assertTrue(text, text.contains("  基本信息\n  完善基本信息\n  1\n  /\n  4\n") && text.contains("  项目外包\n  找服务商完成项目\n")
            && text.contains("  需求标题\n") && text.contains("  需求描述\n") && text.contains("  需求分类\n  任务预算\n")
            && text.contains("  解决方式\n") && !text.contains("同意") && !text.contains("请输入"));
        assertEquals("请填写需求标题", String.valueOf(((android.widget.TextView) walk.top().findViewById(com.telnoren.parttime.R.id.step_view_1_title)).getHint()));
        assertEquals(1, ((android.widget.TextView) walk.top().findViewById(com.telnoren.parttime.R.id.activity_public_next)).getLineCount());
        pause();
        walk.tap("activity_public_next");
        assertEquals("请填写需求标题", ShadowToast.getTextOfLatestToast());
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
        walk.open("zbj://telnoren.com/pubmid?demandId=" + id + "&publishType=1&flag=true");
        // the page reads down in order: bar, icon, state, hint, packages, price, agreement, 购买, 跳过
        int last = -1;
        for (String part : new String[] {"topbar", "iv_icon", "tv_state", "tv_hint", "layout_main", "tv_price", "cb_xieyi", "tv_buy", "qrb_skip"}) {
            int[] at = new int[2];
            walk.top().findViewById(walk.top().getResources().getIdentifier(part, "id", "com.telnoren.parttime")).getLocationInWindow(at);
            assertTrue(part + " at " + at[1] + ", after " + last, at[1] > last);
            last = at[1];
        }
        assertEquals("购买", ((android.widget.TextView) walk.top().findViewById(com.telnoren.parttime.R.id.tv_buy)).getText().toString());
        fingerHigh(walk, R.id.tv_buy, R.id.qrb_skip);
        walk.tap("购买");
        assertEquals("请阅读并同意协议", ShadowToast.getTextOfLatestToast());
        walk.tap("58.00").tap("cb_xieyi").tap("tv_buy").waitFor(1000);
        assertEquals("1", walk.server().area(DemandArea.class).demands.get(id).get("status").getAsString());
        // the order waiting at the cashier is the chosen package: its price and its products
        JsonObject order = walk.server().area(DemandArea.class).demands.get(id).getAsJsonObject("vasOrder");
        assertEquals("58.0", order.get("orderPrice").getAsString());
        assertTrue(order.toString(), order.toString().contains("\"productTitle\":\"刷新卡\"") && order.toString().contains("\"productTitle\":\"邀约卡\""));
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
    public void categorySearchOfTheV4WizardListsOnlyWhatTheLatestQueryMatches() {
        Walk walk = Walk.start().signIn("7410");
        walk.holdAnswers(3000).bundle("publish_demand_progress_v4").type("etName", "我需要设计海报").tap("tvChooseOtherType");
        androidx.recyclerview.widget.RecyclerView results = walk.top().findViewById(R.id.activity_public_category_recycler_result);
        walk.type("activity_public_category_input", "LOGO");
        assertTrue(results.getAdapter().getItemCount() > 0);
        // a query that matches nothing leaves no earlier match to tap
        walk.type("activity_public_category_input", "无此分类");
        assertEquals(0, results.getAdapter().getItemCount());
    }

    @Test
    public void customVersionOfAServicePublishesADirectionalDemandToItsShop() throws InterruptedException {
        Walk walk = Walk.start().signIn("7408").open("zbj://telnoren.com/standardservice/80003").tap("定制版").tap("service_bottom_view3");
        for (int i = 0; i < 50 && !(walk.top() instanceof PublicActivity); i++) {
            walk.waitFor(100);
        }
        // the type picker offers the shop's own skills (seller/query/skills, cached by the wizard)
        for (int i = 0; i < 50 && com.telnoren.toolkit.cache.ZbjDataCache.getInstance().getModelData(com.alvatia.config.DataCacheConfig.PUB_SOME_CATEGORY_FOR_SELLER_KEY) == null; i++) {
            walk.waitFor(100);
        }
        // a directional page: the shop's name, no counter, no mode cards nor solution
        String page = walk.text();
        assertTrue(page, page.contains("  云帆软件\n") && page.contains("  需求分类\n  小程序开发\n  期望完成日期\n  任务预算\n") && !page.contains("  /\n")
            && !page.contains("解决方式") && !walk.top().findViewById(com.telnoren.parttime.R.id.ll_use_type).isShown());
        String skills = walk.tap("step1_direct_category").text();
        assertTrue(skills, skills.contains("  软件开发\n  小程序开发\n  网站建设\n") && !skills.contains("LOGO设计"));
        walk.back();
        walk.type("step_view_1_title", "会员积分小程序").tap("ll_demand_desc").type("step_view_1_desc", "做个积分商城").tap("tv_save");
        assertEquals("任务描述不得少于10个字", ShadowToast.getTextOfLatestToast());
        walk.type("step_view_1_desc", "会员积分商城小程序，含积分兑换和后台管理").tap("tv_save");
        pause();
        walk.tap("step_view_1_price").tap("dialog_budget_precise").type("请输入", "8000").tap("dialog_ok");
        pause();
        // the expected completion date: a day a week on (at most the month's last) on the picker's calendar
        walk.tap("step_view_1_deadline_text");
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_MONTH, Math.min(day.get(Calendar.DAY_OF_MONTH) + 7, day.getActualMaximum(Calendar.DAY_OF_MONTH)));
        tapDay(walk, day);
        walk.tap("dialog_ok");
        String text = walk.text();
        assertTrue(text, text.contains("云帆软件") && text.contains("小程序开发") && text.contains("8000元")
            && text.contains(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime())));
        // steps 1-3 save, step 4 (立即确认) saves and invites the shop; the order page opens after 3 s
        for (int i = 0; i < 4 && walk.top() instanceof PublicActivity; i++) {
            pause();
            walk.tap("activity_public_next").waitFor(3500);
            if (i == 2) {
                // on 确认任务: 雇主信息 and 确认任务 show their guarantee part, not the talent flow's rows nor 服务保障 (no list came)
                assertTrue(shown(walk, R.id.scroll_fragment_container) && shown(walk, R.id.ll_container_gurantee) && !shown(walk, R.id.step_view_3_identity_title)
                    && !shown(walk, R.id.step_view_3_contact_type) && !shown(walk, R.id.step_view_2_people_service1));
                // 确认任务: the budget beside its name, 修改服务保障 over the guarantee, no 修改雇主信息 (its rows are the talent flow's)
                assertTrue(walk.text(), walk.text().contains("  任务预算\n  8000\n") && shown(walk, R.id.step_view_4_gurantee) && !shown(walk, R.id.step_view_4_3));
                besideItsName(walk, R.id.step_view_4_budget);
                // its guarantee part: 普通订单 in its own label row, the other types' label rows gone (no blank band)
                assertTrue(shown(walk, R.id.rl_step3_lable_container_3) && !shown(walk, R.id.rl_step3_lable_container) && !shown(walk, R.id.tv_step3_lable_title_2));
                // the guarantee's texts (empty here) stand beside its art, not as lines of their own before 普通订单; its app bar took the
                // no-drag behaviour (no ClassCastException); the 修改 rows a finger high
                View part = walk.top().findViewById(R.id.ll_container_gurantee), art = part.findViewById(R.id.iv_baozhang_icon);
                assertTrue(part.findViewById(R.id.tv_step3_gurantee_content).getTop() < art.getBottom() && part.findViewById(R.id.tv_step3_gurantee_title).getTop() < art.getBottom()
                    && part.findViewById(R.id.rl_step3_lable_container_3).getTop() == ((View) art.getParent()).getBottom()
                    && ((CoordinatorLayout.LayoutParams) part.findViewById(R.id.appbarlayout).getLayoutParams()).getBehavior() instanceof AppBarLayout.Behavior);
                fingerHigh(walk, R.id.step_view_4_gurantee, R.id.step_view_4_1, R.id.step_view_4_2);
            }
        }
        assertEquals("OrderBridgeWebActivity", walk.top().getClass().getSimpleName());
        JsonObject demand = walk.server().area(DemandArea.class).demands.where(d -> d.get("userId").getAsString().equals("7408")
            && "会员积分小程序".equals(d.get("title").getAsString())).get(0);
        assertEquals("30002", demand.get("sellerId").getAsString());
        assertEquals("[\"30002\"]", demand.get("invited").toString());
        assertEquals("1", demand.get("status").getAsString());
        walk.open("zbj://telnoren.com/me/requirements");
        assertTrue(walk.text(), walk.text().contains("会员积分小程序"));
    }

    @Test
    public void deadlinePickerOfADirectionalDemandShowsTheFirstOfTheMonthItTurnsTo() throws InterruptedException {
        Walk walk = Walk.start().signIn("7411").open("zbj://telnoren.com/standardservice/80003").tap("定制版").tap("service_bottom_view3");
        for (int i = 0; i < 50 && !(walk.top() instanceof PublicActivity); i++) {
            walk.waitFor(100);
        }
        pause();
        walk.tap("step_view_1_deadline_text");
        // a finger drags the calendar a page to the left, to the next month
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        View pager = picker.findViewById(com.telnoren.lite.R.id.mcvCalendar);
        float y = pager.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, pager.getWidth() * 0.9f, y, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 30 * i, MotionEvent.ACTION_MOVE, pager.getWidth() * (0.9f - 0.08f * i), y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, pager.getWidth() * 0.1f, y, 0));
        walk.waitFor(500);
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        assertEquals(next.get(Calendar.YEAR) + "-" + (next.get(Calendar.MONTH) + 1) + "-1",
            ((android.widget.TextView) picker.findViewById(com.telnoren.lite.R.id.dialog_deadline_string)).getText().toString());
    }

    @Test
    public void detailsPickersOfATalentsNewDemandOfferTheirOwnChoicesAndSaveThePicks() throws InterruptedException {
        Walk walk = Walk.start().signIn("7409").open("zbj://me/talent?userid=30001").tap("rl_invite").tap("发布新需求").waitFor(2000);
        walk.type("step_view_1_title", "烘焙店开业宣传海报").tap("ll_demand_desc").type("step_view_1_desc", "新开烘焙店的开业宣传海报，含门店地址和优惠信息").tap("tv_save");
        pause();
        walk.tap("step_view_1_price").tap("1150-2000元").tap("dialog_ok");
        pause();
        walk.tap("activity_public_next");
        pause();
        // 详细信息: each row under its name; each picker offers its own list (taskConfigure/editTaskConfig by type)
        String text = walk.text();
        assertTrue(text, text.contains("允许投标名额\n  不限\n  允许参与的服务商地区\n  全国\n  服务商规模\n  不限\n  反馈要求\n  无要求\n  开票要求\n  无要求"));
        text = walk.tap("step_view_2_scope").text();
        assertTrue(text, text.contains("选择规模\n  确定\n  不限\n  个人\n  企业") && !text.contains("7天内"));
        walk.tap("企业").tap("dialog_ok");
        pause();
        assertTrue(walk.tap("step_view_2_people_num").text().contains("允许投标名额\n  确定\n  不限\n  5人\n  10人"));
        walk.tap("5人").tap("dialog_ok");
        pause();
        assertTrue(walk.tap("step_view_2_feedback").text().contains("反馈要求\n  确定\n  无要求\n  不需要定期反馈\n  需要定期反馈"));
        walk.tap("需要定期反馈").tap("dialog_ok");
        pause();
        assertTrue(walk.tap("step_view_2_invoice").text().contains("开票要求\n  确定\n  无要求\n  增值税专票\n  普通电子发票"));
        walk.tap("增值税专票").tap("dialog_ok");
        pause();
        walk.tap("activity_public_next").waitFor(1000);
        // 雇主信息 shows its 雇主身份 list; the directional guarantee parts and 服务保障 (no list came) stay hidden
        assertTrue(shown(walk, R.id.step_view_3_identity_title) && !shown(walk, R.id.scroll_fragment_container) && !shown(walk, R.id.ll_container_gurantee)
            && !shown(walk, R.id.step_view_2_people_service1));
        pause();
        // 确认任务: each value beside its name, 修改雇主信息 over its rows, no 修改服务保障 (the directional flow's); the buttons a finger high
        String confirm = walk.tap("activity_public_next").waitFor(1000).text();
        assertTrue(confirm, confirm.contains("  附件\n  无\n") && confirm.contains("  修改雇主信息\n  雇主身份\n") && shown(walk, R.id.step_view_4_3) && !shown(walk, R.id.step_view_4_gurantee));
        for (int id : new int[] {R.id.step_view_4_budget, R.id.step_view_4_location, R.id.tv_step_view_4_enterprise_contact_time}) {
            besideItsName(walk, id);
        }
        fingerHigh(walk, R.id.activity_public_prior, R.id.activity_public_next, R.id.step_view_4_1, R.id.step_view_4_2, R.id.step_view_4_3);
        JsonObject detail = walk.server().area(DemandArea.class).demands.where(d -> d.get("userId").getAsString().equals("7409")).get(0)
            .getAsJsonObject("edit").getAsJsonObject("editDetailDto");
        assertEquals(detail.toString(), "2", detail.get("sellerScale").getAsString());
        assertEquals(detail.toString(), "5", detail.get("allowedBidNum").getAsString());
        assertEquals(detail.toString(), "2", detail.get("reactionTimeRequirement").getAsString());
        assertEquals(detail.toString(), "1", detail.get("openBillRequirement").getAsString());
    }

    @Test
    public void contactTypePickerShowsTheMarkOfTheDefaultRowItPicks() {
        Walk walk = Walk.start();
        java.util.List<EditTaskConfigResponse.EditTaskConfigItem> rows = new java.util.ArrayList<>();
        for (String name : new String[] {"电话", "微信"}) {
            EditTaskConfigResponse.EditTaskConfigItem row = new EditTaskConfigResponse.EditTaskConfigItem();
            row.setItemId(String.valueOf(rows.size() + 1));
            row.setItemName(name);
            row.setDefaultSelect(rows.isEmpty() ? "1" : "0");
            rows.add(row);
        }
        new ContactTypeDialog(walk.top(), "选择联系方式", null, rows, picked -> kotlin.Unit.INSTANCE).show();
        walk.waitFor(500);
        androidx.recyclerview.widget.RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.customer_recycler);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.dialog_contacttype_item_ck).getVisibility());
    }

    @Test
    public void reopeningAPublicDemandKeepsItsLockedCategory() {
        Walk walk = Walk.start().signIn("7412");
        JsonObject base = new JsonObject();
        base.addProperty("demandTitle", "餐厅LOGO和开业海报");
        base.addProperty("content", "新开餐厅的开业宣传海报");
        base.addProperty("baseCategoryId", 10102);
        base.addProperty("baseCategoryName", "海报设计");
        base.addProperty("publishMode", 1);
        JsonObject edit = new JsonObject();
        edit.add("editBaseDto", base);
        edit.addProperty("openState", 1);
        String id = edit(walk, "7412", edit, "1");
        // the saved demand answers once the wizard has laid out its pages, as on a device; the page opens 500 ms on
        walk.holdAnswers(1500);
        PublicActivity.Companion.open(walk.top(), Long.valueOf(id), 1, "APP_DEMAND_INDEX", (String) null);
        walk.waitFor(1000).waitFor(1000);
        assertEquals("海报设计", ((android.widget.TextView) walk.top().findViewById(R.id.step_view_1_category_text)).getText().toString());
    }

    @Test
    public void reopeningADirectionalDemandWithSavedServiceRequirementsShowsItsDetails() {
        Walk walk = Walk.start().signIn("7413");
        JsonObject base = new JsonObject();
        base.addProperty("demandTitle", "会员积分小程序");
        base.addProperty("baseCategoryId", 20101);
        base.addProperty("baseCategoryName", "小程序开发");
        base.addProperty("publishMode", 3);
        JsonObject edit = new JsonObject();
        edit.add("editBaseDto", base);
        edit.add("editDetailDto", com.google.gson.JsonParser.parseString("{\"serviceRequirements\":[{\"tagId\":\"1\",\"optionValue\":\"是\"}]}"));
        String id = edit(walk, "7413", edit, "0");
        // the saved demand answers once the wizard has laid out its pages, as on a device; the page opens 500 ms on
        walk.holdAnswers(1500);
        PublicActivity.Companion.open(walk.top(), Long.valueOf(id), 2, "APP_DEMAND_INDEX", (String) null);
        walk.waitFor(1000).waitFor(1000);
        assertTrue(shown(walk, R.id.ll_requirements_pay));
    }

    /** Adds this user's demand of this status with this saved edit (its title, category and mode from the edit's base). */
    private static String edit(Walk walk, String userId, JsonObject edit, String status) {
        JsonObject base = edit.getAsJsonObject("editBaseDto"), d = new JsonObject();
        d.addProperty("userId", userId);
        d.add("title", base.get("demandTitle"));
        d.add("category3Id", base.get("baseCategoryId"));
        d.add("category3Name", base.get("baseCategoryName"));
        d.add("publishMode", base.get("publishMode"));
        d.addProperty("publishType", 1);
        d.addProperty("status", status);
        d.addProperty("pubTime", System.currentTimeMillis());
        d.add("edit", edit);
        return walk.server().area(DemandArea.class).demands.add(d).get("demandId").getAsString();
    }

    private static boolean shown(Walk walk, int id) {
        return walk.top().findViewById(id).isShown();
    }

    private static void fingerHigh(Walk walk, int... ids) {
        for (int id : ids) {
            assertTrue(walk.top().getResources().getResourceEntryName(id), walk.top().findViewById(id).getHeight() >= 48 * walk.top().getResources().getDisplayMetrics().density);
        }
    }

    /** The value of this id stands on one line right of its row's name, which reads on one line. */
    private static void besideItsName(Walk walk, int id) {
        android.widget.TextView value = walk.top().findViewById(id), name = (android.widget.TextView) ((android.view.ViewGroup) value.getParent()).getChildAt(0);
        assertTrue(name.getText() + " " + value.getText(), value.getText().length() > 0 && name.getLineCount() == 1 && name.getLeft() + name.getLayout().getLineWidth(0) < value.getLeft());
    }

    /** Taps this day on the calendar of the date dialog shown, as a finger does. */
    private static void tapDay(Walk walk, Calendar day) {
        MonthView month = ((MonthCalendarView) ShadowDialog.getLatestDialog().findViewById(com.telnoren.lite.R.id.mcvCalendar)).getMonthView();
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day.get(Calendar.DAY_OF_MONTH) - 1;
        // a header row of weekdays, then one row a week
        float x = month.getWidth() / 7f * (cell % 7 + 0.5f), y = month.getHeight() / 7f * (cell / 7 + 1.5f);
        long t = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The wizard's buttons drop a tap that follows the last one within a second (CommonUtils.isFastClick). */
    private static void pause() throws InterruptedException {
        Thread.sleep(1100);
    }
}
