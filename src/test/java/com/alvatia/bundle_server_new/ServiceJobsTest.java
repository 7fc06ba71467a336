package com.alvatia.bundle_server_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.alvatia.af.Walk;
import com.alvatia.bundle_order.OrderBridgeWebActivity;
import com.alvatia.bundle_server.buy_service.activity.NewBuyServiceV2Activity;
import com.alvatia.bundle_server_new.ui.BasicModeServiceDetailInfoActivity;
import com.alvatia.bundle_server_new.view.ServiceDetailView;
import com.alvatia.bundle_server_new.view.ServiceEvaluateView;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.OrderArea;

/** The service detail and buying jobs on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void aServicesDetailShopCasesAndEvaluationsComeByItsId() {
        Walk walk = Walk.start().open("zbj://service/80003");
        String text = walk.text();
        assertTrue(text, text.contains("小程序开发 商城定制") && text.contains("9800/个") && text.contains("云帆软件"));
        assertTrue(text, text.contains("功能齐全，上线顺利。") && text.contains("社区团购小程序") && text.contains("查看全部案例"));
        assertTrue(text, !text.contains("方案很用心，修改及时。"));
        // its shop row opens the service's shop (a person taps once the page's scroll back to its top has ended)
        walk.waitFor(500).tap("layout_shop");
        assertTrue(walk.text(), walk.top() instanceof com.alvatia.bundle_shop.activities.ProviderInfoActivity && walk.text().contains("网站建设 企业官网"));
        // its standard page scrolled to the evaluations (as a swipe leaves it) marks their tab (规格, 详情, 评价, ...)
        walk.open("zbj://standardservice/80003");
        for (int i = 0; i < 50 && !walk.text().contains("关于店铺"); i++) {
            walk.waitFor(100);
        }
        android.view.View evaluations = Walk.first(walk.waitFor(1000).top().getWindow().getDecorView(), ServiceEvaluateView.class);
        assertTrue(walk.text(), walk.text().contains("查看全部评价") && !walk.text().contains("查看全部笔记")); // it has no notes
        walk.top().findViewById(com.telnoren.lite.R.id.service_detail_info_scrollview).scrollTo(0, ((android.view.View) evaluations.getParent()).getTop() + evaluations.getTop() + 10);
        android.view.ViewGroup tabs = walk.waitFor(300).top().findViewById(com.telnoren.lite.R.id.llStanTab);
        assertEquals(android.view.View.VISIBLE, tabs.getChildAt(2).findViewById(com.telnoren.lite.R.id.service_tab_line).getVisibility());
        // a tapped tab brings its section to the scroll view's top, under the tabs, and marks that tab (详情 is shorter than the view)
        android.view.View detail = Walk.first(walk.top().getWindow().getDecorView(), ServiceDetailView.class);
        walk.tap("详情").waitFor(300);
        assertEquals(((android.view.View) detail.getParent()).getTop() + detail.getTop(), walk.top().findViewById(com.telnoren.lite.R.id.service_detail_info_scrollview).getScrollY());
        assertEquals(android.view.View.VISIBLE, tabs.getChildAt(1).findViewById(com.telnoren.lite.R.id.service_tab_line).getVisibility());
    }

    @Test
    public void buyingAServiceMakesAnOrderThatStaysUnpaid() {
        Walk walk = Walk.start().signIn("20002").open("zbj://service/80002").tap("service_bottom_view2");
        assertTrue(walk.top() instanceof NewBuyServiceV2Activity);
        assertTrue(walk.text(), walk.text().contains("3600.00") && walk.text().contains("¥3600/套")); // the price a unit
        walk.tap("确认购买").waitFor(2500);
        JsonObject order = null;
        for (JsonObject o : walk.server().area(OrderArea.class).orders.all()) {
            if (o.get("userId").getAsString().equals("20002") && o.has("serviceId") && o.get("serviceId").getAsString().equals("80002")) {
                order = o;
            }
        }
        assertEquals("企业VI全套设计", order.get("title").getAsString());
        // the order page opens on the new order; its pay step (the bridge's freeze, as the page calls it) answers unpaid
        assertTrue(walk.top() instanceof OrderBridgeWebActivity);
        assertTrue(walk.top().getIntent().getExtras().getString("url").endsWith("/" + order.get("orderId").getAsString()));
        ((OrderBridgeWebActivity) walk.top()).freeze("{\"orderInfo\":\"order=" + order.get("orderId").getAsString() + "\",\"ODCallback\":\"paid\"}");
        android.webkit.WebView page = walk.top().findViewById(com.telnoren.lite.R.id.webView1);
        for (int i = 0; i < 50 && !String.valueOf(shadowOf(page).getLastLoadedUrl()).startsWith("javascript:paid"); i++) {
            walk.waitFor(100);
        }
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("6001"));
        assertEquals("unpaid", walk.server().area(OrderArea.class).orders.need(order.get("orderId").getAsString()).get("state").getAsString());
        // the demand the purchase made (publishMode 4): its tab names the shop that provides the service, and hides the service card
        walk.open("zbj://telnoren.com/me/requirementsdetail?demandId=" + order.get("demandId").getAsString()).waitFor(500).tap("提供服务的服务商");
        assertTrue(walk.text(), walk.text().contains("青木设计工作室") && !walk.text().contains("¥null") && !walk.text().contains("立即购买")
                && !walk.top().findViewById(com.telnoren.lite.R.id.tv_service_price).isShown());
        // its card reads the shop's own 立即咨询 once and no 查看案例 (the guide's copies and the case parts show only when the code shows them)
        assertTrue(walk.text(), walk.text().split("立即咨询", -1).length == walk.text().split("青木设计工作室", -1).length && !walk.text().contains("查看案例"));
    }

    @Test
    public void aStandardServicesDetailComesByItsIdAndItsVersionIsBought() {
        Walk walk = Walk.start().signIn("20003").open("zbj://standardservice/80004");
        for (int i = 0; i < 50 && !walk.text().contains("关于店铺"); i++) {
            walk.waitFor(100);
        }
        String text = walk.text();
        assertTrue(text, text.contains("网站建设 企业官网") && text.contains("销量"));
        assertTrue(text, !text.contains("品牌logo设计 原创标志"));
        // its sections (standardService/get/serviceModelList) each get a tab; the shop's shows its easy-buy badge
        assertTrue(text, text.contains("  规格\n  详情\n  店铺\n") && text.contains("  基础版\n") && text.contains("  元/个\n"));
        assertEquals(android.view.View.VISIBLE, walk.top().findViewById(com.telnoren.lite.R.id.mIvEasyBy).getVisibility());
        // the shop's other service is recommended beside it (standardService/get/recommendList)
        for (int i = 0; i < 50 && !walk.text().contains("小程序开发 商城定制"); i++) {
            walk.waitFor(100);
        }
        assertTrue(walk.text(), walk.text().contains("  推荐\n") && walk.text().contains("小程序开发 商城定制"));
        // the specification sheet offers the service's version at its price and buys it
        text = walk.tap("service_bottom_view3").text();
        assertTrue(text, text.contains("基础版") && text.contains("立即购买(￥4500)"));
        walk.tap("立即购买(￥4500)");
        for (int i = 0; i < 50 && !(walk.top() instanceof NewBuyServiceV2Activity); i++) {
            walk.waitFor(100);
        }
        assertTrue(walk.text(), walk.top() instanceof NewBuyServiceV2Activity && walk.text().contains("4500.0"));
        // the order page opens after the app's order check (1.5-2.5 s): a person's next tap waits for it as time passes
        walk.tap("确认购买").tap("webView1");
        String orderId = walk.server().area(OrderArea.class).orders.where(o -> o.get("userId").getAsString().equals("20003")
                && o.has("serviceId") && o.get("serviceId").getAsString().equals("80004")).get(0).get("orderId").getAsString();
        assertTrue(walk.top() instanceof OrderBridgeWebActivity && walk.top().getIntent().getExtras().getString("url").endsWith("/" + orderId));
    }

    @Test
    public void aStandardServicePageShowsEveryTabOnOpeningAndItsBackWordLeaves() {
        Walk walk = Walk.start().open("zbj://standardservice/80005");
        for (int i = 0; i < 50 && !walk.text().contains("关于店铺"); i++) {
            walk.waitFor(100);
        }
        // the strip spaces its tabs (规格, 详情, 评价, 店铺) over the screen's width, so it takes the whole width
        android.app.Activity page = walk.waitFor(1000).top();
        assertEquals(page.getWindow().getDecorView().getWidth(), page.findViewById(com.telnoren.lite.R.id.indicator).getWidth());
        assertEquals(4, ((android.view.ViewGroup) page.findViewById(com.telnoren.lite.R.id.llStanTab)).getChildCount());
        // a finger on the word 返回 does what the back art does
        walk.tap("返回");
        assertTrue(page.isFinishing());
    }

    @Test
    public void theVideoListStartsWithTheServiceOpened() {
        String text = Walk.start().open("zbj://service/list?serviceId=80004&shopId=30002").text();
        assertTrue(text, text.contains("网站建设 企业官网") && text.contains("4500"));
        assertTrue(text, !text.contains("小程序开发 商城定制"));
        // a resting shop's service shows no buy button (a row's button comes before its sales and title)
        text = Walk.start().open("zbj://service/list?serviceId=80005&shopId=30003").text();
        assertTrue(text, text.contains("商标注册代理") && !text.substring(0, text.indexOf("商标注册代理")).contains("立即购买"));
    }

    @Test
    public void aStandardServicePageShowsItsNotesAndItsConsultGuideUntilTheShopIsConsulted() {
        Walk walk = Walk.start().signIn("20009").open("zbj://standardservice/80001");
        for (int i = 0; i < 50 && !walk.text().contains("经验攻略"); i++) {
            walk.waitFor(100);
        }
        // the notes' heading follows the reviews' 查看全部评价 and comes before the note cards
        assertTrue(walk.text(), walk.text().contains("查看全部评价\n  经验攻略（2）\n  三分钟做一张海报") && walk.text().contains("logo 配色参考"));
        assertEquals(android.view.View.VISIBLE, walk.top().findViewById(com.telnoren.lite.R.id.frGuilderContainer).getVisibility());
        walk.tap("立即咨询");
        assertTrue(walk.top().getClass().getSimpleName(), walk.top() instanceof com.alvatia.bundle_im.IMChatActivity);
        walk.back().open("zbj://standardservice/80001").waitFor(300);
        assertEquals(android.view.View.GONE, walk.top().findViewById(com.telnoren.lite.R.id.frGuilderContainer).getVisibility());
        assertTrue(walk.tap("查看全部评价").top() instanceof com.alvatia.bundle_server_new.ui.EvaluateDetailActivity);
    }

    @Test
    public void allEvaluationsListTheBuyersOnesAndTheFoldedOnesApart() {
        // the page settles (its scroll back to the top runs 250 ms) before the finger taps the evaluations
        Walk walk = Walk.start().open("zbj://service/80001").waitFor(300).tap("查看全部评价").waitFor(300);
        String text = walk.text();
        assertTrue(text, text.contains("客户评价 (2)") && text.contains("方案很用心，修改及时。") && text.contains("沟通顺畅，交付准时。"));
        // the score of its three evaluations (5, 4, 5) to one decimal, as the shops' scores
        assertTrue(text, !text.contains("系统默认好评") && text.contains("4.7\n"));
        text = walk.tap("查看其他评价").text();
        assertTrue(text, text.contains("买家未及时评价，系统默认好评") && !text.contains("方案很用心，修改及时。"));
    }

    @Test
    public void theBasicModeDetailShowsTheServiceFoundAndGatesItsActions() {
        Walk walk = Walk.start().open("zbj://basemodesearchresult?keyword=网站").tap("网站建设 企业官网");
        assertTrue(walk.top() instanceof BasicModeServiceDetailInfoActivity);
        String text = walk.text();
        assertTrue(text, text.contains("销量52") && text.contains("4500/个") && text.contains("云帆软件"));
        // collecting is not offered in the basic mode: its dialog explains the mode instead
        assertTrue(walk.tap("service_bottom_collect").text().contains("《基本功能模式说明》"));
    }

    @Test
    public void sharingAServiceAsAPictureDrawsItsCardAndStopsAtTheMissingWeChat() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        Walk walk = Walk.start().open("zbj://service/80002");
        assertTrue(walk.text(), walk.text().contains("返回") && walk.text().contains("更多"));
        walk.tap("service_more").tap("rl_menu_share").tap("tvOk");
        for (int i = 0; i < 50 && !walk.text().contains("分享图片"); i++) {
            walk.waitFor(100);
        }
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(walk.tap("分享图片").text().contains("微信好友") && ShadowDialog.getLatestDialog() != card);
        card = ShadowDialog.getLatestDialog();
        assertEquals("企业VI全套设计", ((TextView) card.findViewById(com.telnoren.lite.R.id.tvSeriviceName)).getText().toString());
        assertEquals("3600", ((TextView) card.findViewById(com.telnoren.lite.R.id.tvServicePrice)).getText().toString());
        // the card is drawn to a picture for the chosen app; WeChat is not installed here
        walk.tap("微信好友");
        assertEquals("你还未安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharingANoteAsAPictureDrawsItsAuthorsCardAndSavesIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // the share button of note 7002 shows its share count, 2
        Walk walk = Walk.start().open("zbj://video_details?noteId=7002&type=1").tap("2");
        for (int i = 0; i < 50 && !walk.text().contains("分享图片"); i++) {
            walk.waitFor(100);
        }
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(walk.tap("分享图片").text().contains("保存图片") && ShadowDialog.getLatestDialog() != card);
        card = ShadowDialog.getLatestDialog();
        assertEquals("老周装修", ((TextView) card.findViewById(com.telnoren.lite.R.id.tvAvatarName)).getText().toString());
        assertEquals("水电改造前先看这几点", ((TextView) card.findViewById(com.telnoren.lite.R.id.tvNoteContent)).getText().toString());
        // the card is drawn to a picture and saved
        walk.tap("保存图片");
        assertEquals("图片已保存至本地", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theBuyPagesPointsDeductionReadsInACommaDecimalLocale() {
        // a device writing decimals with a comma: 150000 points at 10000 a yuan take 15 yuan off the order
        server.AppServer app = Walk.serve();
        java.util.Locale locale = java.util.Locale.getDefault();
        app.on("points/deduct/popup", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("show", true);
            out.addProperty("deductionRatio", 10);
            out.addProperty("currentPoints", 150000);
            out.addProperty("exchangeRate", 10000);
            return out;
        });
        try {
            java.util.Locale.setDefault(java.util.Locale.GERMANY);
            Walk walk = Walk.start().signIn("20002").open("zbj://service/80002").tap("service_bottom_view2");
            assertTrue(walk.text(), walk.top() instanceof NewBuyServiceV2Activity && walk.text().contains("-¥15.0"));
        } finally {
            java.util.Locale.setDefault(locale);
            app.on("points/deduct/popup", call -> {
                call.needUser();
                app.area(server.ServiceArea.class).services.need(call.need("serviceId"));
                JsonObject out = new JsonObject();
                out.addProperty("show", false);
                out.addProperty("currentPoints", 0);
                return out;
            });
        }
    }

    @Test
    public void tappingTheShopsGuaranteeMarkOpensTheGuaranteeSheet() {
        Walk walk = Walk.start().open("zbj://standardservice/80003");
        for (int i = 0; i < 50 && !walk.text().contains("关于店铺"); i++) {
            walk.waitFor(100);
        }
        walk.tap("保障说明").waitFor(100);
        assertTrue(walk.text(), ((androidx.fragment.app.FragmentActivity) walk.top()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.alvatia.bundle_server_new.view.ServiceGuaranteeNorDialog));
    }

    @Test
    public void theGuaranteeSheetsAreMadeAgainWhenTheScreenIsRecreated() {
        // as the system does when it restores a shown sheet after a rotation: by its name, with no arguments
        androidx.fragment.app.FragmentFactory factory = new androidx.fragment.app.FragmentFactory();
        for (Class<?> sheet : new Class<?>[] {com.alvatia.bundle_server_new.view.SecureTipDialog.class, com.alvatia.bundle_server_new.view.SecureDealDialog.class,
                com.alvatia.bundle_server_new.view.SecureZyDealDialog.class, com.alvatia.bundle_server_new.view.SecureZyShopDialog.class,
                com.alvatia.bundle_server_new.view.ServiceGuardDialog.class}) {
            assertEquals(sheet, factory.instantiate(RuntimeEnvironment.getApplication().getClassLoader(), sheet.getName()).getClass());
        }
    }
}
