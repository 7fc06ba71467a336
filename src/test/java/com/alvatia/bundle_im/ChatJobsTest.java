package com.alvatia.bundle_im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatia.af.SignIn;
import com.alvatia.af.Walk;
import com.alvatia.publish_demand.v6.CategoryChocieNewActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.telnoren.lite.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ChatArea;
import server.DemandArea;
import server.OrderArea;


/** The chat jobs (bundle_im) on the server stand-in and the in-memory chat stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    /** The rows of the open chat, oldest first (the list draws only the rows that fit on the screen). */
    static String rows(Walk walk) {
        ChatLayout chat = walk.top().findViewById(R.id.chat_layout);
        MessageListAdapter adapter = (MessageListAdapter) chat.getMessageLayout().getAdapter();
        StringBuilder out = new StringBuilder();
        for (MessageInfo row : adapter.getDataSource()) {
            out.append(row.getExtra()).append('\n');
        }
        return out.toString();
    }

    /** The rows of the message tab, a title and a last message each. */
    static String conversations(Walk walk) {
        com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout list = walk.top().findViewById(R.id.conversation_layout);
        StringBuilder out = new StringBuilder();
        for (com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo row : list.getAdapter().getDataSource()) {
            out.append(row.getTitle()).append(" (").append(row.getUnRead()).append(") ").append(row.getLastMessageText()).append('\n');
        }
        return out.toString();
    }

    /** The counts that the badges of the bottom bar under this view show. */
    static String badges(android.view.View view) {
        if (!view.isShown()) return "";
        if (view.getId() == R.id.notice_num) return ((TextView) view).getText() + " ";
        String out = "";
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            out += badges(((android.view.ViewGroup) view).getChildAt(i));
        }
        return out;
    }

    /** Leaves the chat screens (a back first closes a pop-up the chat shows). */
    static Walk leaveChat(Walk walk) {
        for (int i = 0; i < 5 && walk.top() instanceof IMChatActivity; i++) {
            walk.back();
        }
        return walk;
    }

    @Test
    public void serviceAndDemandContactsReachTheSellersConversationListAndBothHistories() throws Exception {
        Walk walk = Walk.start().waitFor(5000); // the home's new-user pop-up asks 5 s in: nobody signed in, none shows
        SignIn.as(walk, "31001", "买家甲");
        walk.open("zbj://telnoren.com/contact/chat?userId=31002&scene=5&dataId=80001&msg=LOGO%E5%A4%9A%E5%B0%91%E9%92%B1");
        assertTrue(walk.top() instanceof IMChatActivity);
        assertTrue(walk.text(), walk.text().contains("品牌logo设计 原创标志\n  青木设计工作室\n  重庆\n  ¥\n  800\n  /件\n  立即购买") && rows(walk).equals("LOGO多少钱\n[自定义消息]\n"));
        TextView said = Walk.first(walk.top().findViewById(R.id.chat_layout), RecyclerView.class).getChildAt(0).findViewById(R.id.msg_body_tv);
        assertTrue("LOGO多少钱".contentEquals(said.getText()) && said.getGlobalVisibleRect(new android.graphics.Rect())); // the sent words are drawn in the list
        leaveChat(walk);
        walk.open("zbj://telnoren.com/contact/chat?bossId=B3101&scene=11&dataId=8001&msg=%E5%AE%98%E7%BD%91%E6%94%B9%E7%89%88");
        assertEquals("tid31002", ((IMChatActivity) walk.top()).getMChatInfo().getId());
        leaveChat(walk);

        SignIn.as(walk, "31002", "卖家乙");
        walk.closeCityPrompt().tap("消息");
        // the row is titled by the buyer's name and no empty guide shows; a tap opens its chat
        assertEquals("买家甲 (3) 官网改版\n", conversations(walk));
        assertEquals(android.view.View.GONE, walk.top().findViewById(R.id.layout_empty).getVisibility());
        // a long press opens its settings
        Walk.first(walk.top().findViewById(R.id.conversation_layout), RecyclerView.class).getChildAt(0).performLongClick();
        walk.waitFor(300);
        assertTrue(walk.top() instanceof IMSettingsActivity);
        assertEquals("31001", walk.top().getIntent().getStringExtra("userId"));
        assertEquals("tid31001", walk.top().getIntent().getStringExtra("openId"));
        walk.back();
        walk.tap("买家甲");
        assertEquals("tid31001", ((IMChatActivity) walk.top()).getMChatInfo().getId());
        assertEquals("LOGO多少钱\n[自定义消息]\n官网改版\n", rows(walk));
        assertTrue(walk.server().log().toString().contains("/fast50/qq/countQdPv {\"platform\":17,\"type\":1,\"toUserZid\":\"31001\""));
        leaveChat(walk);

        SignIn.as(walk, "31001", "买家甲");
        walk.open("zbj://telnoren.com/openchat?tid=tid31002");
        assertEquals("LOGO多少钱\n[自定义消息]\n官网改版\n", rows(walk));
        leaveChat(walk).open("zbj://telnoren.com/contact/chat?userId=31002&scene=5&msg=%E5%9C%A8%E5%90%97"); // no dataId: no card, the message goes
        assertEquals("LOGO多少钱\n[自定义消息]\n官网改版\n在吗\n", rows(walk));
    }

    /** Signed out in the settings and in again by password as the receiver, and back as the first user, the chat follows: each sees only her own chats. */
    @Test
    public void afterASignOutTheNextUsersChatIsHerOwn() {
        Walk walk = Walk.start();
        walk = walk.closeCityPrompt().open("zbj://telnoren.com/login").tap("password_login").type("psd_login_username_et", "13800000001")
                .type("psd_login_password_et", "abc12345").tap("agreement_checkbox").tap("psd_login_button").waitFor(500);
        leaveChat(walk.open("zbj://telnoren.com/contact/chat?userId=20011&msg=%E4%BD%A0%E5%A5%BD%E4%BD%95%E5%B0%8F%E5%A7%90"));
        leaveChat(walk.open("zbj://telnoren.com/contact/chat?userId=20002&msg=%E6%9D%8E%E8%AE%BE%E8%AE%A1%E5%9C%A8%E5%90%97"));
        assertEquals("5 ", badges(walk.top().findViewById(R.id.main_content_menu))); // the unread letters
        walk.open("zbj://me/setting").tap("退出登录").tap("确定");
        assertEquals("", badges(walk.top().findViewById(R.id.main_content_menu)));
        walk.open("zbj://telnoren.com/login").tap("password_login").type("psd_login_username_et", "he_face")
                .type("psd_login_password_et", "he123456").tap("agreement_checkbox").tap("psd_login_button").waitFor(500);
        assertEquals("5 ", badges(walk.top().findViewById(R.id.main_content_menu))); // counted again as she signs in
        assertEquals("老王装修 (1) 你好何小姐\n", conversations(walk.tap("消息")));
        // the received message is labelled with its sender's nickname
        assertTrue(walk.tap("老王装修").text(), walk.text().contains("老王装修\n  你好何小姐") && !walk.text().contains("tid20001"));
        leaveChat(walk);
        walk.tap("全部已读"); // the chats and the letters read: no row and no badge counts any
        assertEquals("老王装修 (0) 你好何小姐\n", conversations(walk));
        assertEquals("", badges(walk.top().findViewById(R.id.main_content_menu)));
        walk.open("zbj://me/setting").tap("退出登录").tap("确定");
        assertEquals("", conversations(walk)); // signed out, the list is empty and the empty guide shows
        assertEquals(android.view.View.VISIBLE, walk.top().findViewById(R.id.layout_empty).getVisibility());
        walk.open("zbj://telnoren.com/login").tap("password_login").type("psd_login_username_et", "13800000001")
                .type("psd_login_password_et", "abc12345").tap("agreement_checkbox").tap("psd_login_button").waitFor(500).tap("消息");
        assertTrue(conversations(walk), conversations(walk).contains("李设计 (0)") && conversations(walk).contains("何小姐 (0)")
                && !conversations(walk).contains("老王装修"));
    }

    @Test
    public void theServicePagesContactButtonSendsItsCardToTheShop() {
        Walk walk = Walk.start();
        SignIn.as(walk, "31041", "买家庚");
        walk.open("zbj://telnoren.com/service/80001").tap("service_bottom_view3");
        assertTrue(walk.text(), walk.top() instanceof IMChatActivity && walk.text().contains("品牌logo设计 原创标志") && walk.text().contains("青木设计工作室"));
        // the card's price row holds its buy button, which opens the service's purchase (once the first visit's tip is closed)
        assertTrue(walk.tap("确定").tap("立即购买").top() instanceof com.alvatia.bundle_server.buy_service.activity.NewBuyServiceV2Activity);
        leaveChat(walk.back()).back();
        SignIn.as(walk, "30001", "青木");
        walk.tap("消息");
        assertTrue(conversations(walk), conversations(walk).startsWith("买家庚 (1)"));
    }

    /** The standard service page asks seller/consultCheck first; its chance leads to the shop's owner (tim/getUserIdByBossId). */
    @Test
    public void aStandardServicesConsultReachesTheShopsOwnerThroughItsChance() {
        Walk walk = Walk.start();
        SignIn.as(walk, "31051", "买家辛");
        walk.open("zbj://telnoren.com/standardservice/80001").tap("立即咨询");
        for (int i = 0; i < 50 && !(walk.top() instanceof IMChatActivity && walk.text().contains("品牌logo设计 原创标志")); i++) {
            walk.waitFor(100); // consultCheck, the chance's owner, the chat keys and the card come one after another
        }
        assertTrue(walk.text(), walk.top() instanceof IMChatActivity && walk.text().contains("品牌logo设计 原创标志"));
        leaveChat(walk).back();
        SignIn.as(walk, "30001", "青木");
        walk.tap("消息");
        assertTrue(conversations(walk), conversations(walk).startsWith("买家辛 (1)"));
    }

    /** The shop page's quiet consult picks the first of the shop's categories (retention/shopcate) and opens the chat with its owner. */
    @Test
    public void aShopsQuietConsultPicksItsCategoryAndReachesTheOwner() {
        Walk walk = Walk.start();
        SignIn.as(walk, "31053", "买家壬");
        walk.open("zbj://telnoren.com/shop/30001").tap("layout_quite_container");
        TextView topic = ShadowDialog.getLatestDialog().findViewById(R.id.tv_categoty);
        for (int i = 0; i < 50 && !topic.getText().toString().equals("logo设计"); i++) {
            walk.waitFor(100); // the first of the shop's categories is picked when retention/shopcate answers
        }
        walk.tap("qrb_visiter");
        for (int i = 0; i < 50 && !(walk.top() instanceof IMChatActivity); i++) {
            walk.waitFor(100); // consultCheck, the chance's owner and the chat keys come one after another
        }
        assertEquals("tid30001", ((IMChatActivity) walk.top()).getMChatInfo().getId());
        assertEquals("7101", walk.server().area(ChatArea.class).consults.where(c -> "31053".equals(c.get("fromUid").getAsString()))
                .get(0).get("categoryId").getAsString());
    }

    @Test
    public void aBannedOrBlackListedUserGetsTheCodesOwnMessageAndNobodyChatsWithHimself() throws Exception {
        Walk walk = Walk.start();
        SignIn.as(walk, "31003", "被禁言用户");
        walk.open("zbj://telnoren.com/contact/chat?userId=31002&scene=5&dataId=80001");
        assertEquals("您已触发风控规则,已被禁言,请遵守平台规则", ShadowToast.getTextOfLatestToast());
        SignIn.as(walk, "31009", "黑名单用户");
        walk.open("zbj://telnoren.com/contact/chat?userId=31002&scene=5&dataId=80001");
        assertEquals("账号存在违规行为，暂时不能发起咨询", ShadowToast.getTextOfLatestToast());
        SignIn.as(walk, "31001", "买家甲");
        walk.open("zbj://telnoren.com/contact/chat?userId=31001&scene=5&dataId=80001");
        assertEquals("不能和自己联系", ShadowToast.getTextOfLatestToast());
    }

    /** Buyer 31021 opens a chat with seller 31022 from a service contact link. */
    static Walk chat() {
        Walk walk = Walk.start();
        SignIn.as(walk, "31022", "卖家丁");
        SignIn.as(walk, "31021", "买家丙");
        return walk.open("zbj://telnoren.com/contact/chat?userId=31022&scene=5&dataId=80003&msg=%E5%B0%8F%E7%A8%8B%E5%BA%8F").tap("确定"); // the first visit's tip
    }

    @Test
    public void contactsListShowsThePeopleTheUserTalkedTo() {
        Walk walk = chat().tap("返回").closeCityPrompt().tap("消息").tap("ivContact"); // the word beside the back art leaves the chat too
        assertTrue(walk.text(), walk.top() instanceof IMContactActivity && walk.text().contains("卖家丁"));
    }

    @Test
    public void aContactWhoseLastMessageIsAPictureIsListed() {
        Walk walk = chat().tap("返回").closeCityPrompt().tap("消息");
        server.AppServer server = walk.server();
        // the last message the list carries is a picture: its body has no Text
        server.on("fast50/tim/getLastUserContactList", call -> JsonParser.parseString("{list:[{tid:'tid31022',nick:'卖家丁',time:1765500000000,"
                + "messageBodyDtoList:[{msgType:'TIMImageElem',msgContent:'{\"UUID\":\"p1\",\"ImageFormat\":1}'}]}],nextIdx:0}").getAsJsonObject());
        try {
            walk.tap("ivContact");
            assertTrue(walk.text(), walk.top() instanceof IMContactActivity && walk.text().contains("卖家丁"));
        } finally {
            server.area(ChatArea.class).register(server);
        }
    }

    @Test
    public void settingsShowThePeerAndBlackListHim() {
        Walk walk = chat().tap("更多");
        assertTrue(walk.text(), walk.top() instanceof IMSettingsActivity && walk.text().contains("卖家丁"));
        walk.tap("layout_black").tap("是");
        java.util.List<String> black = new java.util.ArrayList<>();
        com.tencent.imsdk.v2.V2TIMManager.getFriendshipManager().getBlackList(new com.tencent.imsdk.v2.V2TIMValueCallback<java.util.List<com.tencent.imsdk.v2.V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(java.util.List<com.tencent.imsdk.v2.V2TIMFriendInfo> list) {
                for (com.tencent.imsdk.v2.V2TIMFriendInfo info : list) {
                    black.add(info.getUserID());
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        walk.waitFor(100);
        assertEquals("[tid31022]", black.toString());
    }

    @Test
    public void aRemarkIsSavedAfterTheCodesChecks() {
        Walk walk = chat().tap("iv_more").tap("layout_remark");
        walk.type("et_other", "老客户").tap("tv_ok");
        assertEquals("请输入描述信息", ShadowToast.getTextOfLatestToast());
        walk.type("et_intro", "做过两次小程序").tap("tv_ok");
        JsonObject remark = walk.server().area(ChatArea.class).remarks.get("tid31021:tid31022");
        assertEquals("老客户", remark.get("remark").getAsString());
    }

    @Test
    public void employerPanelShowsTheBuyersFiguresAndContactNote() {
        Walk walk = chat();
        walk.top().startActivity(new Intent(walk.top(), IMUserInfoActivity.class).putExtra("userId", "31001").putExtra("openId", "tid31001"));
        walk.waitFor(100);
        assertTrue(walk.text(), walk.top() instanceof IMUserInfoActivity && walk.text().contains("12") && walk.text().contains("3%"));
    }

    @Test
    public void customerSeatsTakeOverAChat() {
        Walk walk = Walk.start();
        SignIn.as(walk, "32001", "客服小王");
        Bundle extras = new Bundle();
        extras.putString("chatInfoId", "tid31021");
        // the own seat has no transfer button; the other one stopped receiving and asks first
        walk.bundle("change_customer", extras).tap("转接").tap("确定");
        assertTrue(walk.text(), walk.text().contains("当前雇主已经转接给客服小李接待"));
        JsonObject log = walk.server().area(ChatArea.class).transfers.where(t -> t.has("buyerTid") && "tid31021".equals(t.get("buyerTid").getAsString())).get(0);
        assertEquals("tid32001>tid32002", log.get("fOpenId").getAsString() + ">" + log.get("tOpenId").getAsString());
    }

    /** A customer seat's message tab shows its reception switch at the seat's status; a tap stops or starts receiving. */
    @Test
    public void aSeatSwitchesItsReceptionOnTheMessageTab() {
        Walk walk = Walk.start();
        // a user who is no seat has no switch
        SignIn.as(walk, "31002", "卖家乙");
        assertTrue(!walk.tap("消息").top().findViewById(R.id.cb_receiver).isShown());
        SignIn.as(walk, "32001", "客服小王");
        android.widget.CheckBox box = walk.tap("消息").top().findViewById(R.id.cb_receiver);
        assertTrue(box.isShown() && box.isChecked());
        walk.tap("接待中");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", walk.server().area(ChatArea.class).seats.need("S1").get("receptionStatus").getAsString());
        walk.tap("接待中");
        assertEquals("1", walk.server().area(ChatArea.class).seats.need("S1").get("receptionStatus").getAsString());
    }

    @Test
    public void transferHistoryShowsTheRecordsOfASession() {
        Walk walk = chat();
        Bundle extras = new Bundle();
        extras.putString("sessionId", "T0");
        walk.bundle("im_history", extras);
        assertTrue(walk.text(), walk.text().contains("请问LOGO多久能出稿？"));
    }

    @Test
    public void enterpriseWeChatListSendsASeatsQrCode() {
        Walk walk = chat().tap("企业微信");
        assertTrue(walk.text(), walk.top() instanceof IMWechatListActivity && walk.text().contains("客服小王"));
        walk.show();
    }

    /** A word added in the panel and picked goes out (im/mix/pushCommonWords) as the user's message to the peer, shown in the open chat. */
    @Test
    public void aCommonWordIsAddedFromTheWordPanelAndSent() {
        Walk walk = chat().tap("常用语");
        assertTrue(walk.text(), walk.text().contains("您好，请问有什么可以帮您？"));
        walk.tap("l_word_add").tap("完成");
        assertEquals("常用语不能为空", ShadowToast.getTextOfLatestToast());
        walk.type("et_word", "周末也可以联系我").tap("完成");
        assertTrue(walk.top() instanceof IMChatActivity);
        assertEquals(1, walk.server().area(ChatArea.class).words.where(w -> "周末也可以联系我".equals(w.get("content").getAsString())).size());
        walk.tap("周末也可以联系我").waitFor(100);
        assertTrue(rows(walk), rows(walk).endsWith("[自定义消息]\n周末也可以联系我\n")); // in the open chat, once
        leaveChat(walk).open("zbj://telnoren.com/openchat?tid=tid31022");
        assertTrue(rows(walk), rows(walk).endsWith("周末也可以联系我\n"));
    }

    /** The word panel's edit lists the role's words (flagged, not editable) and the user's own, which are edited and deleted. */
    @Test
    public void ownCommonWordsAreEditedAndDeletedInTheWordEditor() {
        Walk walk = Walk.start();
        SignIn.as(walk, "31062", "卖家戊");
        SignIn.as(walk, "31061", "买家己");
        walk.open("zbj://telnoren.com/contact/chat?userId=31062&scene=5&dataId=80003").tap("确定").tap("常用语");
        walk.tap("l_word_add").type("et_word", "下午三点前回复").tap("完成");
        walk.tap("l_word_edit").tap("编辑").type("et_word", "").tap("完成");
        assertEquals("常用语不能为空", ShadowToast.getTextOfLatestToast());
        walk.type("et_word", "下午四点前回复").tap("完成");
        assertTrue(walk.text(), walk.top() instanceof IMWordEditActivity && walk.text().contains("稍等，我看一下需求") && walk.text().contains("下午四点前回复"));
        RecyclerView list = walk.top().findViewById(R.id.recyclerView);
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.tv_delete).performClick(); // the own word's swipe menu
        walk.waitFor(100);
        assertTrue(walk.text(), !walk.text().contains("下午四点前回复"));
        assertEquals(0, walk.server().area(ChatArea.class).words.where(w -> "31061".equals(w.get("userId").getAsString())).size());
    }

    /** A customer seat's chat offers the seat switch (toolbar type 16): the panel lists the seats, a receiving one takes the chat. */
    @Test
    public void aSeatHandsTheChatToAnotherReceivingSeatFromThePanel() {
        Walk walk = Walk.start();
        SignIn.as(walk, "31071", "买家子");
        SignIn.as(walk, "32001", "客服小王");
        walk.bundle("select_identity").tap("切换为服务商");
        walk.open("zbj://telnoren.com/openchat?tid=tid31071").tap("切换客服");
        assertTrue(walk.text(), walk.text().contains("客服小王\n  接待中") && walk.text().contains("客服小李\n  暂停接待"));
        walk.tap("切换");
        assertEquals("客服已转接", ShadowToast.getTextOfLatestToast());
        JsonObject log = walk.server().area(ChatArea.class).transfers.where(t -> t.has("buyerTid") && "tid31071".equals(t.get("buyerTid").getAsString())).get(0);
        assertEquals("tid32001>tid32003", log.get("fOpenId").getAsString() + ">" + log.get("tOpenId").getAsString());
        walk.bundle("select_identity").tap("切换为雇主");
    }

    /** A seat's chat lists its shop's cases and services (im/pageListCaseService, im/pageListPushService) by keyword, the buyer's tasks and their orders (im/pageListPushTask, im/pageListPushOrder); a picked one goes out as its card. */
    @Test
    public void aSeatPushesItsShopsServiceIntoTheChat() {
        Walk walk = Walk.start();
        SignIn.as(walk, "31072", "买家寅");
        SignIn.as(walk, "32003", "客服小张");
        walk.bundle("select_identity").tap("切换为服务商");
        walk.open("zbj://telnoren.com/openchat?tid=tid31072").tap("+").tap("案例").waitFor(100);
        assertTrue(walk.text(), walk.text().contains("连锁茶饮品牌logo"));
        walk.tap("连锁茶饮品牌logo").waitFor(100);
        assertTrue(walk.text(), rows(walk).equals("[自定义消息]\n") && walk.text().contains("案例\n  连锁茶饮品牌logo\n  青木设计工作室")); // the card's kind tag over its title
        walk.tap("+").tap("服务").type("et_search", "VIP").tap("tv_search").waitFor(100);
        assertTrue(walk.text(), !walk.text().contains("企业VI全套设计"));
        android.app.Dialog services = Walk.dialogWith(R.id.ll_close);
        walk.tap("关闭"); // the word over its close circle closes it, nothing sent
        assertTrue(rows(walk), !services.isShowing() && rows(walk).equals("[自定义消息]\n"));
        walk.tap("+").tap("服务").type("et_search", "VI").tap("tv_search").waitFor(100).tap("企业VI全套设计");
        assertTrue(walk.text(), walk.text().contains("企业VI全套设计\n  青木设计工作室"));
        // a task with a typed price (no range) and an order, each with its time as the rows and cards show it
        walk.server().area(DemandArea.class).demands.add(JsonParser.parseString("{userId:'31072',title:'奶茶杯设计',content:'三款杯套',priceType:1,price:'2600',status:'1',pubTime:1765500000000}").getAsJsonObject());
        walk.server().area(OrderArea.class).orders.add(JsonParser.parseString("{userId:'31072',shopId:30001,serviceId:80001,title:'门头招牌设计',amount:'900.00',state:'unpaid',paid:false,createTime:1765600000000}").getAsJsonObject());
        java.text.SimpleDateFormat minute = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
        walk.tap("+").tap("任务").tap("tab_2_content").waitFor(100);
        assertTrue(walk.text(), walk.text().contains("2600.0-2600.0") && walk.text().contains(minute.format(new java.util.Date(1765500000000L)) + " 发布"));
        walk.tap("奶茶杯设计").waitFor(100);
        assertTrue(walk.text(), walk.text().contains("¥2600-2600") && walk.text().contains("投标中"));
        walk.tap("+").tap("订单").waitFor(100);
        String created = minute.format(new java.util.Date(1765600000000L));
        assertTrue(walk.text(), walk.text().contains("订单创建时间：" + created));
        // the status menu on a white ground of its own: 已完成 lists none of this buyer's orders, 待付款 the unpaid one
        walk.tap("order_status");
        assertTrue(Walk.opaque(Walk.popup().getContentView()));
        android.view.View menu = Walk.popup().getContentView(), all = menu.findViewById(R.id.status_all); // five statuses a finger high, no line under them
        assertTrue(menu.getHeight() + " " + all.getHeight(), all.getHeight() >= 48 * menu.getResources().getDisplayMetrics().density && menu.getHeight() == 5 * all.getHeight());
        assertTrue(walk.text(), !walk.tap("已完成").text().contains("门头招牌设计") && walk.tap("order_status").tap("待付款").text().contains("门头招牌设计"));
        // the row's words lie inside its outline (a corner no rounder than the row's inset), not crossed by it
        android.view.View row = (android.view.View) Walk.dialogWith(R.id.order_name).findViewById(R.id.order_name).getParent();
        android.graphics.drawable.GradientDrawable outline = (android.graphics.drawable.GradientDrawable) row.getBackground();
        outline.setBounds(0, 0, row.getWidth(), row.getHeight()); // sized as the row's drawing sizes it
        assertTrue(outline.getCornerRadius() + " " + row.getPaddingLeft(), outline.getCornerRadius() < Math.min(row.getPaddingLeft(), row.getPaddingTop()));
        walk.tap("门头招牌设计").waitFor(100);
        assertTrue(walk.text(), walk.text().contains("门头招牌设计\n  总价¥900.00\n  待付款") && walk.text().contains("待付款\n  " + created) && rows(walk).endsWith("[自定义消息]\n[自定义消息]\n"));
        walk.bundle("select_identity").tap("切换为雇主");
    }

    /** Back on the services tab that has rows, the other tab's empty note (the buyer sells nothing) is gone. */
    @Test
    public void aTabWithRowsDropsTheOtherTabsEmptyNote() {
        Walk walk = Walk.start();
        SignIn.as(walk, "31072", "买家寅");
        SignIn.as(walk, "32003", "客服小张");
        walk.bundle("select_identity").tap("切换为服务商");
        walk.open("zbj://telnoren.com/openchat?tid=tid31072").tap("+").tap("服务").waitFor(100);
        assertTrue(walk.text(), walk.text().contains("企业VI全套设计") && !walk.text().contains("暂无数据"));
        walk.tap("tab_2_content").waitFor(100);
        assertTrue(walk.text(), walk.text().contains("暂无数据"));
        walk.tap("tab_1_content").waitFor(100);
        assertTrue(walk.text(), walk.text().contains("企业VI全套设计") && !walk.text().contains("暂无数据"));
        walk.tap("关闭");
        walk.bundle("select_identity").tap("切换为雇主");
    }

    /**
     * A resting shop (support.json restingShops) takes no consult: the first touch on its page brings its rest pop-up
     * (ShopRestDialog), whose countdown runs out into the demand flow; back on the shop's consult dialog, consultCheck
     * answers 2 and the app recommends the category's shops.
     */
    @Test
    public void aRestingShopsConsultRecommendsTheCategorysShopsInstead() {
        Walk walk = Walk.start();
        SignIn.as(walk, "31065", "买家癸");
        walk.open("zbj://telnoren.com/shop/30003").tap("在线咨询"); // the first touch on its page
        for (int i = 0; i < 50 && !(walk.top() instanceof CategoryChocieNewActivity); i++) {
            walk.waitFor(100); // retention/check, the rest pop-up's countdown, then the publish flow's version
        }
        assertTrue(walk.top() instanceof CategoryChocieNewActivity);
        walk.back();
        TextView topic = null;
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_categoty) != null) {
                topic = dialog.findViewById(R.id.tv_categoty);
            }
        }
        for (int i = 0; i < 50 && !topic.getText().toString().equals("商标注册"); i++) {
            walk.waitFor(100); // the shop's category is picked when retention/shopcate answers
        }
        walk.tap("qrb_visiter");
        for (int i = 0; i < 50 && !walk.text().contains("当前店铺已打烊"); i++) {
            walk.waitFor(100); // consultCheck, then the category's shops (fastShop/search)
        }
        assertTrue(walk.text(), walk.text().contains("当前店铺已打烊") && walk.text().contains("推荐商标注册同类优质商家")
                && walk.text().contains("成交量 402"));
        walk.tap("tv_contact");
        assertEquals("请至少选择一个服务商", ShadowToast.getTextOfLatestToast());
        assertTrue(walk.server().area(ChatArea.class).consults.where(c -> "31065".equals(c.get("fromUid").getAsString())).isEmpty());
    }

    /**
     * A shop whose owner is off work takes messages only: consultCheck answers 3, the app leaves one and recommends others;
     * its service page's contact (retention/shopWorking false) opens the demand flow instead of the chat.
     */
    @Test
    public void aShopOffWorkTakesTheConsultAsAMessageAndRecommendsOthers() {
        Walk walk = Walk.start();
        SignIn.as(walk, "31091", "留言买家");
        walk.open("zbj://telnoren.com/shop/30004").tap("rl_contact");
        TextView topic = ShadowDialog.getLatestDialog().findViewById(R.id.tv_categoty);
        for (int i = 0; i < 50 && !topic.getText().toString().equals("小程序开发"); i++) {
            walk.waitFor(100); // the shop's category is picked when retention/shopcate answers
        }
        walk.tap("qrb_visiter");
        for (int i = 0; i < 50 && !walk.text().contains("推荐小程序开发同类优质商家"); i++) {
            walk.waitFor(100); // consultCheck, the message, then (2 s later) the category's shops
        }
        assertEquals("已留言给他，服务商上班后将与您联系", ShadowToast.getTextOfLatestToast());
        assertTrue(walk.text(), walk.text().contains("推荐小程序开发同类优质商家") && walk.text().contains("云帆软件"));
        assertEquals(1, walk.server().area(ChatArea.class).sessions.where(s -> "tid31091".equals(s.get("fromTid").getAsString())
                && "tid30004".equals(s.get("toTid").getAsString())).size());
        assertTrue(walk.server().area(ChatArea.class).consults.where(c -> "31091".equals(c.get("fromUid").getAsString())).isEmpty());
        walk.open("zbj://telnoren.com/service/80006").tap("service_bottom_view3");
        for (int i = 0; i < 50 && !(walk.top() instanceof CategoryChocieNewActivity); i++) {
            walk.waitFor(100); // retention/shopWorking, then the publish flow's version
        }
        assertEquals("APP-SERVICE-DETAIL-PUNCHING-OUT-BOTTOM", walk.top().getIntent().getStringExtra("publishSign"));
    }

    /** consultCheck refuses a black-listed user; the app then tells him the booking was taken (SuccessDialog). */
    @Test
    public void aRefusedConsultShowsTheBookingWasSubmitted() {
        Walk walk = Walk.start();
        SignIn.as(walk, "31009", "黑名单用户");
        walk.open("zbj://telnoren.com/shop/30002").tap("rl_contact");
        TextView topic = ShadowDialog.getLatestDialog().findViewById(R.id.tv_categoty);
        for (int i = 0; i < 50 && !topic.getText().toString().equals("小程序开发"); i++) {
            walk.waitFor(100);
        }
        walk.tap("qrb_visiter");
        for (int i = 0; i < 50 && !walk.text().contains("您的预约申请已提交成功"); i++) {
            walk.waitFor(100);
        }
        assertTrue(walk.text(), walk.text().contains("您的预约申请已提交成功") && walk.text().contains("请保持手机畅通，我们会尽快联系您"));
    }

    /** A shop the platform runs itself (shopType 1) opens its chat as scene 11, carrying the page's 企微 sign (getCms qwbh-dialog). */
    @Test
    public void aDirectShopsChatCarriesTheEnterpriseWeChatSign() {
        Walk walk = Walk.start();
        SignIn.as(walk, "31093", "直营买家");
        walk.open("zbj://telnoren.com/shop/30005").tap("ll_online_im");
        TextView topic = ShadowDialog.getLatestDialog().findViewById(R.id.tv_categoty);
        for (int i = 0; i < 50 && !topic.getText().toString().equals("商标注册"); i++) {
            walk.waitFor(100);
        }
        walk.tap("qrb_visiter");
        for (int i = 0; i < 50 && !(walk.top() instanceof IMChatActivity); i++) {
            walk.waitFor(100); // consultCheck, the chance's owner, the keys, the sign and the chat
        }
        assertEquals("tid30005", ((IMChatActivity) walk.top()).getMChatInfo().getId());
        JsonObject session = walk.server().area(ChatArea.class).sessions.where(s -> "tid31093".equals(s.get("fromTid").getAsString())).get(0);
        assertEquals("11", session.get("scene").getAsString());
        assertEquals("qw-sign-shopdetail-yyjj", session.get("qwSign").getAsString());
    }

    @Test
    public void hotTopicsShowTheCachedList() {
        Walk walk = Walk.start();
        walk.top().startActivity(new Intent(walk.top(), IMHotActivity.class));
        walk.waitFor(100).tap("小程序开发报价指南");
        assertEquals("https://m.market.example/hot/2", walk.top().getIntent().getStringExtra("url"));
    }

    @Test
    public void eachContactCountsAsAConsultationOfTheSeller() {
        Walk walk = chat();
        assertTrue(walk.server().area(ChatArea.class).pv.get("31022").get("pv").getAsInt() >= 1);
    }

    @Test
    public void settingsFollowThePeerAndShowItOnTheNextVisit() {
        Walk walk = chat().tap("iv_more");
        assertTrue(walk.text(), walk.text().contains("关注") && !walk.text().contains("已关注"));
        walk.tap("btn_focus");
        for (int i = 0; i < 3 && walk.top() instanceof IMSettingsActivity; i++) {
            walk.back();
        }
        walk.tap("iv_more");
        assertTrue(walk.text(), walk.text().contains("已关注"));
    }

    /** A seller's shop (seller.json) has one name: the chat's title with its owner, its shop panel; a user with no shop keeps "用户" and his id. */
    @Test
    public void shopPanelShowsTheSellersShopAndClosesForAnUnknownOne() {
        Walk walk = leaveChat(chat());
        for (String[] peer : new String[][]{{"7001", "七零设计工作室"}, {"31099", "用户31099"}}) {
            walk.open("zbj://telnoren.com/contact/chat?userId=" + peer[0] + "&scene=5");
            TextView title = walk.top().findViewById(R.id.tv_name);
            for (int i = 0; i < 50 && title.getText().length() == 0; i++) {
                walk.waitFor(100); // the peer's portrait, then his remark, come one after another
            }
            assertEquals(peer[1], title.getText().toString());
            leaveChat(walk);
        }
        walk.open("zbj://telnoren.com/contact/chat?userId=7001&scene=5");
        walk.top().startActivity(new Intent(walk.top(), IMShopInfoActivity.class).putExtra("userId", "7001"));
        walk.waitFor(100);
        assertTrue(walk.text(), walk.top() instanceof IMShopInfoActivity && walk.text().contains("七零设计工作室"));
        walk.top().startActivity(new Intent(walk.top(), IMShopInfoActivity.class).putExtra("userId", "31099"));
        walk.waitFor(100);
        assertEquals("店铺不存在", ShadowToast.getTextOfLatestToast());
    }

    /** The + panel offers 简历 to a settled seller (7001's shop, as shop/getOpenShopProcess answers it), not to a buyer. */
    @Test
    public void thePlusPanelOffersTheResumeToASellerOnly() {
        Walk walk = Walk.start();
        SignIn.as(walk, "31001", "买家甲");
        assertTrue(!walk.open("zbj://telnoren.com/contact/chat?userId=7001&scene=5").tap("确定").tap("+").text().contains("简历")); // the first visit's tip
        SignIn.as(leaveChat(walk), "7001", "seller7001");
        assertTrue(walk.open("zbj://telnoren.com/contact/chat?userId=31001&scene=5").tap("确定").tap("+").text().contains("简历"));
        // which sends the shop's card (im/sendShopCardMsg) into the chat
        assertTrue(walk.tap("简历").text(), walk.text().contains("七零设计工作室") && walk.text().contains("进店查看"));
    }

    @Test
    public void recordSearchOpensFromTheChatAndGoesBack() {
        Walk walk = chat();
        assertTrue(walk.text(), walk.text().contains("返回") && walk.text().contains("搜索") && walk.text().contains("更多"));
        walk.tap("iv_search");
        assertTrue(walk.top() instanceof IMRecordSearchActivity);
        walk.tap("返回"); // the word beside the back art
        assertTrue(walk.top() instanceof IMChatActivity);
    }

    @Test
    public void contactInfoIsEditedFromTheEmployerPanel() {
        Walk walk = chat();
        walk.top().startActivity(new Intent(walk.top(), IMUserInfoActivity.class).putExtra("userId", "31001").putExtra("openId", "tid31001"));
        walk.waitFor(100);
        walk.tap("tv_edit").type("et_nick", "丙先生").type("et_address", "成都").type("et_other", "常下单").tap("tv_ok");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("成都", walk.server().area(ChatArea.class).contacts.get("31021:31001").get("tAddress").getAsString());
    }
}
