package com.alvatia.bundle_demand_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alvatia.af.Walk;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.DemandArea;

/** The buyer's demand management on the server stand-in: lists, the detail page and its steps, bids, close reasons, search. */
@RunWith(RobolectricTestRunner.class)
public class DemandManagerJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    /** A demand of this buyer as a publish flow leaves it (open for bids). */
    private static String demand(Walk walk, String userId, String title) {
        JsonObject d = new JsonObject();
        d.addProperty("userId", userId);
        d.addProperty("title", title);
        d.addProperty("content", title + "，详细需求见附件");
        d.addProperty("category1Id", 1);
        d.addProperty("category1Name", "设计");
        d.addProperty("category3Id", 10101);
        d.addProperty("category3Name", "LOGO设计");
        d.addProperty("priceType", 1);
        d.addProperty("priceText", "需服务商报价");
        d.addProperty("publishType", 1);
        d.addProperty("publishMode", 1);
        d.addProperty("version", "v4");
        d.addProperty("status", "1");
        d.addProperty("pubTime", System.currentTimeMillis());
        return walk.server().area(DemandArea.class).demands.add(d).get("demandId").getAsString();
    }

    private static JsonObject stored(Walk walk, String id) {
        return walk.server().area(DemandArea.class).demands.get(id);
    }

    @Test
    public void detailShowsTheDemandAndPausesIt() {
        Walk walk = Walk.start().signIn("7202");
        String id = demand(walk, "7202", "企业官网改版");
        JsonObject employer = new JsonObject(), edit = new JsonObject(); // published as 企业, as the publish steps save it
        employer.addProperty("employerType", 2);
        employer.addProperty("employerName", "杭州西子餐饮管理有限公司");
        employer.addProperty("mobile", "13957100001");
        edit.add("editEmployerDto", employer);
        edit.add("editDetailDto", new com.google.gson.Gson().fromJson("{opportunityItems: [{opportTitle: '还需要', opportName: '商标注册'}, {opportTitle: '还需要', opportName: '版权登记'}]}", JsonObject.class));
        stored(walk, id).add("edit", edit);
        stored(walk, id).addProperty("version", "v6"); // as the new publish steps save it
        walk.open("zbj://telnoren.com/me/requirementsdetail?demandId=" + id + "&check=1").waitFor(500);
        assertTrue(walk.text(), walk.text().contains("企业官网改版") && walk.text().contains("投标中"));
        // each value reads beside its name; the employer part's 修改 stands beside its title, above its rows
        assertTrue(walk.text(), walk.text().contains("  允许服务商参与数量\n  不限\n") && walk.text().contains("  修改\n  雇主信息\n  企业名称\n  杭州西子餐饮管理有限公司\n")
                && walk.text().contains("  联系电话\n  13957100001\n") // the phone sent with the publish
                && walk.text().contains("  还需要\n  商标注册，版权登记\n")); // its opportunity items, one row a title
        int[] modify = new int[2], row = new int[2];
        walk.top().findViewById(com.telnoren.lite.R.id.inc_modify).getLocationInWindow(modify);
        walk.top().findViewById(com.telnoren.lite.R.id.inc_nameTips).getLocationInWindow(row);
        assertTrue(modify[1] + " above " + row[1], modify[1] + walk.top().findViewById(com.telnoren.lite.R.id.inc_modify).getHeight() <= row[1]);
        assertFalse(ShadowToast.showedToast("自动提交供需失败")); // the failure tip of the detail's refresh, not shown on a loaded one
        // its header lays out the title, status and budget a line high at least
        for (int header : new int[] {com.telnoren.lite.R.id.tv_cardTitle, com.telnoren.lite.R.id.tv_status, com.telnoren.lite.R.id.base_budgetContent}) {
            android.widget.TextView text = walk.top().findViewById(header);
            assertTrue(text.getText() + " is " + text.getHeight() + " px high", text.getHeight() >= text.getLineHeight());
        }
        // its 修改 is a finger high; the tab pages, which slide over the header as the app bar collapses, hide it with a ground of their own
        assertTrue(walk.top().findViewById(com.telnoren.lite.R.id.base_modify).getHeight() >= 48 * walk.top().getResources().getDisplayMetrics().density);
        assertTrue(Walk.opaque(walk.top().findViewById(com.telnoren.lite.R.id.inner_tab_viewpager)));
        // the id row is named for the demand's id it shows
        assertTrue(walk.text(), walk.text().contains("  需求ID\n  复制\n  " + id + "\n"));
        // the 推荐 tab's first add-on card shows its name, words and 去购买 within its 93 dp
        android.view.ViewGroup vas = (android.view.ViewGroup) ((android.view.ViewGroup) walk.top().findViewById(com.telnoren.lite.R.id.quick_layout)).getChildAt(0);
        android.widget.TextView name = vas.findViewById(com.telnoren.lite.R.id.tv_title);
        int[] at = new int[2], nameAt = new int[2];
        vas.getLocationInWindow(at);
        name.getLocationInWindow(nameAt);
        assertTrue(nameAt[1] + " in " + at[1], "任务刷新卡".equals(name.getText().toString()) && nameAt[1] + name.getHeight() <= at[1] + vas.getHeight());
        // the refresh card's 去购买 opens its purchase page for this demand and its first-level category
        walk.tap("去购买");
        assertEquals(com.alvatia.config.Config.REFRESH_URL + "&demandId=" + id + "&categoryId=1", walk.top().getIntent().getStringExtra("url"));
        walk.back();
        // the 参与 tab's add-on cards (任务刷新卡, 精选邀约卡): dark words on a light ground
        android.view.View card = (android.view.View) walk.tap("参与").top().findViewById(com.telnoren.lite.R.id.tv_purchase).getParent();
        int ground = ((android.graphics.drawable.GradientDrawable) card.getBackground()).getColor().getDefaultColor();
        assertTrue(Integer.toHexString(ground), card.isShown() && android.graphics.Color.luminance(ground) > 0.8f);
        walk.tap("暂停任务").tap("dialog_clean_ok").waitFor(500);
        assertEquals("3", stored(walk, id).get("status").getAsString());
        // the reloaded page offers the paused demand's own buttons, and making it public again is kept
        assertTrue(walk.text(), walk.text().contains("已暂停") && walk.text().contains("公开任务"));
        walk.tap("公开任务").tap("dialog_clean_ok").waitFor(500);
        assertEquals("1", stored(walk, id).get("status").getAsString());
        assertTrue(walk.text(), walk.text().contains("投标中") && walk.text().contains("暂停任务"));
        // the reloaded page's panel dragged down off the header: its 修改 opens the demand's publish steps
        walk.pull("float_tab_viewpager").tap("base_modify");
        assertEquals(Long.parseLong(id), walk.top().getIntent().getLongExtra("demandId", 0));
        // pulled down and scrolled to its end, the 推荐 page shows its last row's 邀请, and all that follows it, clear of the round detail_fab
        walk.open("zbj://telnoren.com/me/requirementsdetail?demandId=" + id + "&check=1").waitFor(500).pull("float_tab_viewpager").tap("推荐")
                .swipe("inner_tab_viewpager").swipe("inner_tab_viewpager").waitFor(2000);
        for (int i = 0; i < 8; i++) walk.swipe("intentionScrollView");
        android.view.ViewGroup rows = walk.top().findViewById(com.telnoren.lite.R.id.inner_tab_viewpager).findViewById(com.telnoren.lite.R.id.sys_recyclerView);
        android.view.View invite = rows.getChildAt(rows.getChildCount() - 1).findViewById(com.telnoren.lite.R.id.rb_invite), fab = walk.top().findViewById(com.telnoren.lite.R.id.detail_fab);
        android.view.View page = (android.view.View) rows.getParent();
        int[] inviteAt = new int[2], pageAt = new int[2], fabAt = new int[2];
        invite.getLocationInWindow(inviteAt);
        page.getLocationInWindow(pageAt);
        fab.getLocationInWindow(fabAt);
        assertTrue(inviteAt[1] + invite.getHeight() + ", " + (pageAt[1] + page.getHeight()) + " over " + fabAt[1], fab.isShown()
                && inviteAt[1] + invite.getHeight() <= fabAt[1] && pageAt[1] + page.getHeight() <= fabAt[1]);
        // a demand gone to two orders (孙老板's in the data): 查看订单 lets him pick one, which opens its order detail
        walk.signIn("20005").open("zbj://telnoren.com/me/requirementsdetail?demandId=90004").waitFor(500).tap("查看订单").tap("火锅店官网建设").tap("确定");
        assertEquals(com.alvatia.config.Config.TASK_URL + "91007", walk.top().getIntent().getStringExtra("url"));
        // a data demand with no saved edit reads its own employer part: 8001's 90001, published as 企业, named
        walk.signIn("8001").open("zbj://telnoren.com/me/requirementsdetail?demandId=90001").waitFor(500);
        assertEquals("杭州西子餐饮管理有限公司", ((android.widget.TextView) walk.top().findViewById(com.telnoren.lite.R.id.inc_nameContent)).getText().toString());
        assertEquals("企业", ((android.widget.TextView) walk.top().findViewById(com.telnoren.lite.R.id.inc_employ_type_info)).getText().toString());
    }

    @Test
    public void drillDemandDetailShowsTheDemand() {
        Walk walk = Walk.start().signIn("7203");
        String id = demand(walk, "7203", "钻井项目图纸设计");
        walk.open("zbj://telnoren.com/me/requirementszunjingdetail?demandId=" + id).waitFor(500);
        assertTrue(walk.text(), walk.text().contains("基础信息\n  需求标题\n  钻井项目图纸设计")); // the title read beside its name
    }

    @Test
    public void closeReasonFromTheDetailClosesTheDemandAndDeleteRemovesIt() {
        Walk walk = Walk.start().signIn("7205");
        String id = demand(walk, "7205", "产品包装设计");
        walk.open("zbj://telnoren.com/me/requirementsdetail?demandId=" + id + "&check=1").waitFor(500);
        walk.tap("关闭任务").tap("确定");
        assertEquals("请选择关闭原因", ShadowToast.getTextOfLatestToast());
        // the picked reason is marked apart from the others, under its heading 关闭原因
        android.view.ViewGroup group = (android.view.ViewGroup) ((android.view.ViewGroup) walk.tap("预算不足").top().findViewById(com.telnoren.lite.R.id.recyclerView)).getChildAt(0);
        android.view.ViewGroup reasons = group.findViewById(com.telnoren.lite.R.id.item_container);
        assertTrue(group.findViewById(com.telnoren.lite.R.id.item_title).getBottom() <= reasons.getTop()
                && mark(reasons.getChildAt(1)) != mark(reasons.getChildAt(0)) && mark(reasons.getChildAt(0)) == mark(reasons.getChildAt(2)));
        walk.tap("确定").waitFor(500);
        assertEquals("4", stored(walk, id).get("status").getAsString());
        // the closed demand is listed under the buyer's 已结束 tab
        assertTrue(walk.text(), walk.open("zbj://telnoren.com/me/requirements").tap("已结束").text().contains("产品包装设计"));
        walk.open("zbj://telnoren.com/me/requirementsdetail?demandId=" + id + "&check=1").waitFor(500);
        walk.tap("删除任务").tap("dialog_clean_ok").waitFor(500);
        assertNull(stored(walk, id));
    }

    @Test
    public void searchFindsTheBuyersDemandByWords() {
        Walk walk = Walk.start().signIn("7206");
        demand(walk, "7206", "微信公众号运营");
        demand(walk, "7206", "短视频剪辑");
        walk.open("zbj://telnoren.com/me/requirementssearch").type("et_search", "剪辑");
        ((android.widget.TextView) walk.top().findViewById(com.telnoren.lite.R.id.et_search)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        walk.waitFor(500);
        assertTrue(walk.text(), walk.text().contains("短视频剪辑") && !walk.text().contains("微信公众号运营"));
    }

    /**
     * The invite tab names each invited seller by his shop's one name (service.json's or seller.json's); a seller with no shop stays
     * 服务商 and his id. 推荐 lists the recommended shops not yet invited; one invited there moves to 邀请, listed once.
     */
    @Test
    public void inviteTabNamesEachInvitedShopByItsOwnName() {
        Walk walk = Walk.start().signIn("7208");
        String id = demand(walk, "7208", "门店招牌设计");
        stored(walk, id).add("invited", com.google.gson.JsonParser.parseString("[\"7001\",\"30002\",\"31099\"]"));
        walk.open("zbj://telnoren.com/me/requirementsdetail?demandId=" + id).waitFor(500).tap("推荐").waitFor(300);
        String recommended = names(walk.top().getWindow().getDecorView(), com.telnoren.lite.R.id.sys_recyclerView);
        assertTrue(recommended, recommended.startsWith("青木设计工作室") && recommended.contains("诚信知识产权") && !recommended.contains("云帆软件") && !recommended.contains("七零设计工作室")
                && !recommended.contains("码上开发")); // nor a shop closing
        // a row stands within one screen: its shop's name and its 立即咨询 both, however they lie
        android.view.View row = ((android.view.ViewGroup) walk.top().findViewById(com.telnoren.lite.R.id.sys_recyclerView)).getChildAt(0);
        android.view.View shop = row.findViewById(com.telnoren.lite.R.id.tv_name), contact = row.findViewById(com.telnoren.lite.R.id.rb_contact);
        int[] name = new int[2], ask = new int[2];
        shop.getLocationInWindow(name);
        contact.getLocationInWindow(ask);
        assertTrue("name at " + name[1] + ", 立即咨询 at " + ask[1], Math.max(ask[1] + contact.getHeight(), name[1] + shop.getHeight())
                - Math.min(ask[1], name[1]) <= row.getRootView().getHeight());
        walk.tap("sys_recyclerView", "rb_invite").waitFor(500);
        assertEquals("[\"7001\",\"30002\",\"31099\",\"30001\"]", stored(walk, id).get("invited").toString());
        walk.open("zbj://telnoren.com/me/requirementsdetail?demandId=" + id).waitFor(500).tap("推荐").waitFor(300);
        assertFalse(names(walk.top().getWindow().getDecorView(), com.telnoren.lite.R.id.sys_recyclerView).contains("青木设计工作室"));
        walk.tap("邀请").waitFor(300);
        String invited = names(walk.top().getWindow().getDecorView(), com.telnoren.lite.R.id.invite_recyclerView);
        assertTrue(invited, invited.contains("七零设计工作室") && invited.contains("服务商31099") && invited.contains("青木设计工作室")
                && invited.indexOf("云帆软件") >= 0 && invited.indexOf("云帆软件") == invited.lastIndexOf("云帆软件"));
    }

    /** The invite tab reloaded twice at once (a guide change while it loads) still lists each invited shop once. */
    @Test
    public void overlappingInviteReloadsListEachShopOnce() {
        Walk walk = Walk.start().signIn("7208");
        String id = demand(walk, "7208", "门店招牌设计");
        stored(walk, id).add("invited", com.google.gson.JsonParser.parseString("[\"7001\",\"30001\"]"));
        walk.open("zbj://telnoren.com/me/requirementsdetail?demandId=" + id).waitFor(500).tap("邀请").waitFor(300);
        String once = names(walk.top().getWindow().getDecorView(), com.telnoren.lite.R.id.invite_recyclerView);
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.alvatia.event.GuideChangeEvent());
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.alvatia.event.GuideChangeEvent());
        assertEquals(once, names(walk.waitFor(500).top().getWindow().getDecorView(), com.telnoren.lite.R.id.invite_recyclerView));
    }

    @Test
    public void joinTabListsTheBidsAndABidOpensItsProposal() {
        Walk walk = Walk.start().signIn("7207");
        String id = demand(walk, "7207", "餐厅菜单设计");
        JsonObject bid = new JsonObject();
        bid.addProperty("bidId", "b7207");
        bid.addProperty("sellerId", "30003");
        bid.addProperty("shopName", "墨点设计");
        bid.addProperty("tenderPrice", "900");
        bid.addProperty("totalDay", "4");
        bid.addProperty("recReason", "做过十家餐厅的菜单");
        bid.addProperty("state", "0");
        bid.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        JsonObject other = bid.deepCopy();
        other.addProperty("bidId", "b7208");
        other.addProperty("sellerId", "30004");
        other.addProperty("shopName", "青禾工作室");
        bid.add("ftCases", com.google.gson.JsonParser.parseString("[{\"name\":\"川菜馆菜单\"},{\"name\":\"茶饮店菜单\"},{\"name\":\"火锅店菜单\"}]"));
        com.google.gson.JsonArray bids = new com.google.gson.JsonArray();
        bids.add(bid);
        bids.add(other);
        stored(walk, id).add("bids", bids);
        walk.open("zbj://telnoren.com/me/requirementsdetail?demandId=" + id).waitFor(500).tap("参与");
        assertTrue(walk.text(), walk.text().contains("墨点设计") && walk.text().contains("900元") && !walk.text().contains("--元"));
        // a bidder's row reads its shop's 好评率 (青禾工作室's shop 30004: 96%)
        assertTrue(walk.text(), walk.text().contains("  好评率\n  96%\n"));
        walk.tap("墨点设计");
        assertEquals("DemandBidInfoActivity", walk.top().getClass().getSimpleName());
        assertTrue(walk.text(), walk.text().contains("做过十家餐厅的菜单"));
        // its three cases in a row inside their part; a bidder with none (below) shows no case part
        android.view.View third = walk.top().findViewById(com.telnoren.lite.R.id.iv_case_3);
        assertTrue(third.getParent().getParent() == walk.top().findViewById(com.telnoren.lite.R.id.qrl_case_3) && third.getTop() == walk.top().findViewById(com.telnoren.lite.R.id.iv_case_1).getTop());
        // the bidder's sales, as its shop's services count them
        assertEquals("402", ((android.widget.TextView) walk.top().findViewById(com.telnoren.lite.R.id.tv_gz_count)).getText().toString());
        // keep it as a back-up, then choose it; the other bidder is eliminated from its own page
        // the page's guide lies over it on a first visit, one step at a time: 下一步 moves on, the last step's 我知道了 closes it
        java.util.function.IntPredicate shown = v -> walk.top().findViewById(v).isShown();
        assertTrue(shown.test(com.telnoren.lite.R.id.ivGuideOne) && !shown.test(com.telnoren.lite.R.id.ivGuideTwo)
                && !shown.test(com.telnoren.lite.R.id.ivGuideThree) && !shown.test(com.telnoren.lite.R.id.ivGuideFour));
        walk.tap("下一步");
        assertTrue(!shown.test(com.telnoren.lite.R.id.ivGuideOne) && shown.test(com.telnoren.lite.R.id.ivGuideThree));
        walk.tap("下一步").tap("我知道了");
        assertFalse(shown.test(com.telnoren.lite.R.id.guideView));
        walk.tap("备选").tap("确定").waitFor(500);
        assertTrue(walk.text(), walk.text().contains("取消备选") && "2".equals(bid.get("state").getAsString()));
        // back on the list its row shows the mark; reopened, the page reads 取消备选, whose 确定 takes the back-up back
        assertTrue(marked(walk.back().waitFor(500).top().getWindow().getDecorView(), "墨点设计"));
        walk.tap("墨点设计");
        assertTrue(walk.text(), walk.text().contains("取消备选") && shown.test(com.telnoren.lite.R.id.iv_top_bid_tag));
        walk.tap("取消备选").tap("确定").waitFor(500);
        assertTrue(walk.text(), !walk.text().contains("取消备选") && "0".equals(bid.get("state").getAsString()));
        walk.tap("layout_bid").tap("dialog_clean_ok").waitFor(500);
        assertEquals("1", bid.get("state").getAsString());
        // the choice makes its order: past its tip (下一步 turns to its second picture, whose 知道了 closes it) and the 2 s the app gives it, 查看订单 (a finger high) opens the order's page
        String order = walk.server().area(server.OrderArea.class).orders.where(o -> o.has("demandId") && id.equals(o.get("demandId").getAsString())).get(0).get("orderId").getAsString();
        assertTrue(walk.tap("下一步").tap("知道了").waitFor(2000).top().findViewById(com.telnoren.lite.R.id.qrb_order).getHeight() >= 40 * walk.top().getResources().getDisplayMetrics().density);
        java.util.function.Supplier<String> page = () -> walk.tap("查看订单").top().getIntent().getStringExtra("url");
        assertTrue(page.get().endsWith("/order/detail/" + order));
        // back on the detail page, which reloads after the choice: the person waits for it before tapping its tab
        // 淘汰TA (its row reads it) opens its choices, which say what they send (allowOthers: 1 others may bid, 2 not)
        walk.back().back().waitFor(500).tap("参与").tap("青禾工作室");
        assertFalse(walk.text(), walk.text().contains("案例"));
        assertFalse(shown.test(com.telnoren.lite.R.id.guideView)); // the guide shows on the first visit only
        walk.tap("淘汰TA");
        assertTrue(walk.text(), walk.text().contains("  允许别人投标\n  不允许别人投标\n"));
        walk.tap("允许别人投标").tap("dialog_ok").waitFor(500);
        assertEquals("3", other.get("state").getAsString());
        assertEquals("1", other.get("allowOthers").getAsString());
        // the list shows the eliminated bid with its mark; opened again, 中标人才 lists the chosen bid alone, 备选人才 none (its back-up taken back)
        assertTrue(marked(walk.back().waitFor(500).top().getWindow().getDecorView(), "青禾工作室"));
        walk.open("zbj://telnoren.com/me/requirementsdetail?demandId=" + id).waitFor(500).tap("参与").tap("中标人才").waitFor(500);
        assertTrue(walk.text(), walk.text().contains("墨点设计") && !walk.text().contains("青禾工作室"));
        walk.tap("备选人才").waitFor(500);
        assertTrue(walk.text(), walk.text().contains("暂无备选人才") && !walk.text().contains("墨点设计"));
        // the demand's 查看订单 opens the chosen bid's order, as the bid page reopened from its row does
        assertTrue(page.get().endsWith("/order/detail/" + order));
        walk.back().tap("参与人才").waitFor(500).tap("墨点设计");
        assertTrue(page.get().endsWith("/order/detail/" + order));
    }

    /** A bid opened by its token (as a message links it) shows its proposal once the token's bid has loaded. */
    @Test
    public void aBidOpenedByItsTokenShowsItsProposal() {
        Walk walk = Walk.start().signIn("7209");
        String id = demand(walk, "7209", "咖啡店海报设计");
        JsonObject bid = new JsonObject();
        bid.addProperty("bidId", "b7209");
        bid.addProperty("sellerId", "30003");
        bid.addProperty("shopName", "墨点设计");
        bid.addProperty("tenderPrice", "600");
        bid.addProperty("totalDay", "3");
        bid.addProperty("recReason", "做过二十家咖啡店的海报");
        bid.addProperty("state", "0");
        bid.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        com.google.gson.JsonArray bids = new com.google.gson.JsonArray();
        bids.add(bid);
        stored(walk, id).add("bids", bids);
        android.widget.TextView reason = walk.open("zbj://telnoren.com/demandBidInfo?bidtoken=" + id + "_30003").waitFor(500).top().findViewById(com.telnoren.lite.R.id.tv_reason);
        assertTrue(reason.isShown() && reason.getText().toString().equals("做过二十家咖啡店的海报")
                && walk.top().findViewById(com.telnoren.lite.R.id.ll_bid_container).isShown());
    }

    /** The colour of a close reason's mark. */
    private static int mark(android.view.View reason) {
        return ((android.graphics.drawable.GradientDrawable) reason.findViewById(com.telnoren.lite.R.id.iv_child_check).getBackground()).getColor().getDefaultColor();
    }

    /** Whether the shown row of the shop of this name carries its mark (chosen, back-up or eliminated). */
    private static boolean marked(android.view.View view, String name) {
        if (view.isShown() && view.getId() == com.telnoren.lite.R.id.tv_name && name.contentEquals(((android.widget.TextView) view).getText())) {
            while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                view = (android.view.View) view.getParent();
            }
            return view.findViewById(com.telnoren.lite.R.id.iv_top_bid_tag).isShown();
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (marked(((android.view.ViewGroup) view).getChildAt(i), name)) {
                return true;
            }
        }
        return false;
    }

    /** The shop names of the first list of this id that shows rows (the detail's two tab pagers each have one). */
    private static String names(android.view.View view, int list) {
        String out = view.getId() == list ? rows(view) : "";
        for (int i = 0; out.isEmpty() && view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            out = names(((android.view.ViewGroup) view).getChildAt(i), list);
        }
        return out;
    }

    /** The shop names a list shows, in its order. */
    private static String rows(android.view.View view) {
        String out = view.isShown() && view.getId() == com.telnoren.lite.R.id.tv_name ? ((android.widget.TextView) view).getText() + " " : "";
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            out += rows(((android.view.ViewGroup) view).getChildAt(i));
        }
        return out;
    }
}
