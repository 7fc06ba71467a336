package com.alvatia.bundle_looktm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvatia.af.SignIn;
import com.alvatia.af.Walk;

import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.LooktmArea;

/** The IP market on the server stand-in: three trademarks and two patents for sale (data file); buyer 7301. */
@RunWith(RobolectricTestRunner.class)
public class LooktmJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    private static Walk buyer() throws Exception {
        Walk walk = Walk.start();
        SignIn.as(walk, "7301", "买家7301");
        return walk;
    }

    private static boolean asked(Walk walk, String path) {
        return walk.server().log().stream().anyMatch(line -> line.startsWith("GET /" + path + " "));
    }

    @Test
    public void theTradeHomeShowsRecommendedTrademarks() throws Exception {
        Walk walk = buyer().open("zbj://deal/home");
        assertEquals("LooktmActivity", walk.top().getClass().getSimpleName());
        assertTrue(asked(walk, "lbapi/dm/homeRecommendForDM"));
    }

    @Test
    public void theSearchPageReadsItsConfig() throws Exception {
        Walk walk = buyer().open("zbj://deal/search");
        assertEquals("SearchActivity", walk.top().getClass().getSimpleName());
        assertTrue(asked(walk, "lbapi/cms/getjtcmsdata"));
    }

    @Test
    public void aTrademarkDetailShowsTheTrademark() throws Exception {
        Walk walk = buyer().open("zbj://telnoren.com/deal/branddealdetail?mainId=T1001&sceneId=1");
        assertEquals("BrandDetailActivity", walk.top().getClass().getSimpleName());
        assertTrue(walk.text(), walk.text().contains("山城火锅"));
    }

    @Test
    public void aPatentDetailShowsThePatent() throws Exception {
        Walk walk = buyer().open("zbj://telnoren.com/deal/patentdealdetail?mainId=PT2001");
        assertEquals("PatentDetailActivity", walk.top().getClass().getSimpleName());
        assertTrue(walk.text(), walk.text().contains("一种折叠式火锅桌"));
    }

    @Test
    public void theSearchResultsListTheGoodsOnSale() throws Exception {
        Walk walk = buyer().open("zbj://telnoren.com/deal/searchpatent?keyword=").waitFor(500).tap("cb_price").waitFor(500);
        assertTrue(walk.text(), walk.text().contains("一种折叠式火锅桌") && walk.text().contains("一种智能点餐系统及方法"));
        walk.open("zbj://telnoren.com/deal/searchbrand?keyword=").waitFor(500).tap("cb_price").waitFor(500);
        assertTrue(walk.text(), walk.text().contains("【43类】山城火锅") && walk.text().contains("【9类】蜀锦云"));
    }

    @Test
    public void theCartRefusesAnEmptyCheckoutAndChecksOutUnpaid() throws Exception {
        Walk walk = Walk.start();
        SignIn.as(walk, "7302", "买家7302");
        walk.open("zbj://telnoren.com/deal/branddealdetail?mainId=T1002&sceneId=1").waitFor(500).tap("btn_shoppingcar").waitFor(500);
        walk.open("zbj://telnoren.com/deal/shoppingcar").waitFor(500).tap("btn_buy").waitFor(300);
        TextView message = ShadowToast.getLatestToast().getView().findViewById(com.telnoren.lite.R.id.message);
        assertEquals("请至少选择一件商品结算", message.getText().toString());
        Thread.sleep(700); // the buy button takes one tap in 600 ms
        walk.tap("ll_brand_cb").tap("btn_buy").waitFor(500);
        List<JsonObject> orders = walk.server().area(LooktmArea.class).orders.where(o -> o.get("userId").getAsString().equals("7302"));
        assertEquals(1, orders.size());
        assertTrue(orders.get(0).toString(), orders.get(0).get("skuKeys").getAsString().startsWith("T1002-0-7"));
        assertEquals("unpaid", orders.get(0).get("status").getAsString());
    }
}
