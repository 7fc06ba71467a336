/*
 * Drives order screens through Robolectric in three tests: evaluating a finished order from the
 * order web page, adding a follow-up to an existing evaluation, and the web page's jumps to the
 * shop, the invoices and the chat. Each test signs in a user and opens a bundle entry with a
 * Bundle of extras. The web-page tests then pass OrderBridgeWebActivity.handleWeb JSON strings
 * shaped as {name, param}, as the page would send them. Results are read from the top activity,
 * its text, the latest toast, the WebView's last loaded URL and the server's records.
 */
package com.alvatia.bundle_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.widget.RatingBar;

import com.alvatia.af.Walk;
import com.alvatia.bundle_im.IMChatActivity;
import com.alvatia.bundle_invoice.activity.MyInvoiceListActivity;
import com.alvatia.bundle_shop.activities.ProviderInfoActivity;
import com.alvatia.config.Config;
import com.google.gson.JsonObject;
import com.telnoren.lite.R;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ServiceArea;

/** The order jobs on the server stand-in: the order page's bridge (shop, invoices, chat), evaluating a finished order, adding to an evaluation. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void anEvaluationOfAFinishedOrderShowsOnItsServicesDetail() throws Exception {
        // the order page (web) asks the app to evaluate through its bridge, as the page's button does
        Bundle page = new Bundle();
        // The page URL is the task URL with order 91002 appended, the same id the evaluate message
        // passes as taskId and workId.
        page.putString("url", Config.TASK_URL + "91002");
        page.putString("title", "订单详情");
        Walk walk = Walk.start().signIn("20001").bundle("ten_order_web", page);
        OrderBridgeWebActivity orderPage = (OrderBridgeWebActivity) walk.top();
        // name selects the bridge action and param carries its arguments; ODCallback names the
        // page function to call back once the evaluation is submitted.
        orderPage.handleWeb(new JSONObject().put("name", "evaluate").put("param", new JSONObject().put("taskId", "91002")
                .put("workId", "91002").put("prividerName", "云帆软件").put("ODCallback", "evaluated")).toString());
        walk.waitFor(10);
        ((RatingBar) walk.top().findViewById(R.id.ratingBar1)).setRating(5f);
        // Stars, an impression tag and the recommend toggle are set but no text is typed, so this
        // first submit must be refused.
        walk.waitFor(10).tap("专业靠谱").tap("tv_recommend").tap("submit");
        android.view.ViewGroup tags = walk.top().findViewById(R.id.attachment_item_ly1); // the star's impressions, apart
        // Compares the first two tags' edges in their parent's coordinates: the second must start
        // strictly right of where the first ends, so they neither overlap nor touch.
        assertTrue(tags.getChildAt(1).getLeft() > tags.getChildAt(0).getRight());
        // The refusal asks for specific evaluation content.
        assertEquals("请填写具体评价内容", ShadowToast.getTextOfLatestToast());
        walk.type("eva_content", "官网做得专业，改版很快").tap("submit");
        // back on the order page, the page is told
        assertTrue(walk.top() == orderPage);
        // The callback is delivered by loading javascript: plus the ODCallback value and (), so
        // evaluated becomes javascript:evaluated().
        assertEquals("javascript:evaluated()", shadowOf((android.webkit.WebView) orderPage.findViewById(R.id.webView1)).getLastLoadedUrl());
        // The comment typed above must show on service 80004's detail, proving the evaluation was
        // stored where that detail reads it.
        String text = walk.open("zbj://service/80004").text();
        assertTrue(text, text.contains("官网做得专业，改版很快"));
    }

    @Test
    public void aFollowUpEvaluationIsAddedToTheBuyersOwnEvaluation() {
        Bundle evaluation = new Bundle();
        evaluation.putString("taskId", "91003");
        evaluation.putString("name", "知产代理");
        evaluation.putString("order_details", "商标注册代理");
        evaluation.putString("evaluationId", "70005");
        Walk walk = Walk.start().signIn("20002").bundle("add_evaluate", evaluation);
        // The original evaluation's comment and its satisfaction label must both show before
        // anything is typed.
        assertTrue(walk.text(), walk.text().contains("材料准备很专业，提交很快。") && walk.text().contains("非常满意"));
        // 返回 asks before leaving; 继续评价 stays
        assertTrue(walk.tap("返回").text().contains("确定要离开吗"));
        walk.tap("继续评价");
        walk.type("请填写具体评价内容", "好的").tap("submit"); // the field's hint
        // Two characters fall short of the six-character minimum the toast states.
        assertEquals("评价最少6个字", ShadowToast.getTextOfLatestToast());
        // a refused follow-up shows the server's reason
        JsonObject kept = walk.server().area(ServiceArea.class).evaluations.need("70005");
        // The record's owner becomes user 20001 while 20002 is signed in, so the following submit
        // and confirm is refused with a no-permission message.
        kept.addProperty("userId", "20001");
        walk.type("eva_content", "三个月后商标已下证，满意").tap("submit").tap("确认");
        assertEquals("无权操作该评价", ShadowToast.getTextOfLatestToast());
        // Giving the record back to the signed-in user lets the same text through; the follow-up
        // becomes entry 0 of the record's adds array.
        kept.addProperty("userId", "20002");
        walk.tap("submit").tap("确认");
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals("三个月后商标已下证，满意", kept.getAsJsonArray("adds").get(0).getAsJsonObject().get("comment").getAsString());
    }

    @Test
    public void theOrderPagesBridgeOpensTheShopTheInvoicesAndTheChat() throws Exception {
        Bundle page = new Bundle();
        page.putString("url", Config.TASK_URL + "91001");
        page.putString("title", "订单详情");
        Walk walk = Walk.start().signIn("20001").bundle("ten_order_web", page);
        OrderBridgeWebActivity orderPage = (OrderBridgeWebActivity) walk.top();
        // Every message goes through the same orderPage reference even while another activity is
        // on top, so the page need not be in front for handleWeb to open screens.
        orderPage.handleWeb(new JSONObject().put("name", "shopDetail").put("param", new JSONObject().put("shopId", "30001")).toString());
        assertTrue(walk.waitFor(10).top() instanceof ProviderInfoActivity);
        assertTrue(walk.text(), walk.text().contains("青木设计工作室") && walk.text().contains("企业VI全套设计"));
        orderPage.handleWeb(new JSONObject().put("name", "invoiceInformation").put("param", new JSONObject().put("taskId", "91001")).toString());
        assertTrue(walk.waitFor(10).top() instanceof MyInvoiceListActivity);
        assertTrue(walk.text(), walk.text().contains("4500.00") && walk.text().contains("网站建设 企业官网"));
        // contactIM takes both the user to chat with and the order; the user here is the shop's id
        // 30001, so the chat shows the shop's name.
        orderPage.handleWeb(new JSONObject().put("name", "contactIM").put("param", new JSONObject().put("userId", "30001").put("taskId", "91001")).toString());
        assertTrue(walk.waitFor(10).top() instanceof IMChatActivity);
        assertTrue(walk.text(), walk.text().contains("青木设计工作室"));
    }
}
