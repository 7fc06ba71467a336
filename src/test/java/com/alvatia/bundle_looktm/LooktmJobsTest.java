package com.alvatia.bundle_looktm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alvatia.af.SignIn;
import com.alvatia.af.Walk;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatia.bundle_looktm.searchresult.brand.adapters.BrandDealListAdapter;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import server.LooktmArea;

/** The IP market on the server stand-in: three trademarks and two patents for sale (data file); buyer 7301. */
@RunWith(RobolectricTestRunner.class)
public class LooktmJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    /**
     * Every test that calls this helper acts as buyer 7301; the returned Walk is used for
     * chaining.
     */
    private static Walk buyer() throws Exception {
        Walk walk = Walk.start();
        SignIn.as(walk, "7301", "买家7301");
        return walk;
    }

    /**
     * The trailing space after the path makes this match only a request for exactly that path:
     * "GET /a/b " matches, but "GET /a/bc " and a request carrying a query string such as "GET
     * /a/b?x=1 " do not.
     */
    private static boolean asked(Walk walk, String path) {
        return walk.server().log().stream().anyMatch(line -> line.startsWith("GET /" + path + " "));
    }

    @Test
    public void theTradeHomeShowsRecommendedTrademarks() throws Exception {
        Walk walk = Walk.start();
        SignIn.as(walk, "20004", "钱会计");
        walk.open("zbj://deal/home");
        assertEquals("LooktmActivity", walk.top().getClass().getSimpleName());
        // Opening the home page must itself have fetched the recommendations.
        assertTrue(asked(walk, "lbapi/dm/homeRecommendForDM"));
        assertTrue(walk.text(), walk.text().contains("138****0004"));
        walk.type("et_match_title", "火锅商标").tap("btn_match").waitFor(500); // the own phone, masked, is left out
        assertEquals("提交成功", toast());
        walk.tap("rb_sale"); // 出售 turns the form to selling a trademark
        assertTrue(walk.text(), walk.text().contains("注册号：") && walk.text().contains("立即发布"));
    }

    /**
     * Reads the text from the message view inside the latest toast's own view, looked up by the
     * app's message id.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.telnoren.lite.R.id.message)).getText().toString();
    }

    @Test
    public void theFreeFindFormKeepsTheLead() throws Exception {
        // Clears the form first so the typed title and phone replace whatever the page filled in.
        Walk walk = buyer().open("zbj://deal/home").waitFor(300).tap("tv_match_clear");
        // Seven digits fail the app's phone check, so no request should follow and the toast
        // explains why.
        walk.type("et_match_title", "火锅类商标").type("et_match_phone", "1390000").tap("btn_match").waitFor(300);
        assertEquals("请输入正确的手机号码", toast());
        Thread.sleep(700); // the button takes one tap in 600 ms
        // a number with hidden digits passes the app's check (for the own masked phone) but is no phone: the stand-in refuses it
        walk.type("et_match_phone", "139****8888").tap("btn_match").waitFor(500);
        // The masked number did reach the server as a lead request.
        assertTrue(walk.server().log().stream().anyMatch(line -> line.startsWith("GET /chanceapi/add/chance ") && line.contains("139****8888")));
        assertTrue(walk.server().area(LooktmArea.class).chances.where(lead -> lead.get("mobile").getAsString().contains("*")).isEmpty());
        Thread.sleep(700);
        walk.type("et_match_phone", "13900007301").tap("btn_match").waitFor(500);
        assertEquals("提交成功", toast());
        Thread.sleep(700);
        walk.tap("ll_tab_patent").type("et_match_title", "折叠桌专利").type("et_match_phone", "13900007302").tap("btn_match").waitFor(500);
        // Only this test's two numbers start with 13900007; the list puts the later patent lead
        // first.
        List<JsonObject> leads = walk.server().area(LooktmArea.class).chances.where(lead -> lead.get("mobile").getAsString().startsWith("13900007"));
        assertEquals(leads.toString(), 2, leads.size());
        assertEquals("13900007302", leads.get(0).get("mobile").getAsString());
        // The patent lead, submitted from the patent tab, carries its own chance type and the
        // title typed there.
        assertEquals("68", leads.get(0).get("chanceType").getAsString());
        assertEquals("折叠桌专利", leads.get(0).get("reg_name").getAsString());
        // The earlier lead, from the trademark tab, carries a different type.
        assertEquals("44", leads.get(1).get("chanceType").getAsString());
        // the patent lead's scene has a live code (the brand one's has none: 提交成功): its page opens for the new lead
        assertEquals("https://work.weixin.example/livecode/patent?state=" + leads.get(0).get("chanceId").getAsString(), walk.top().getIntent().getStringExtra("url"));
    }

    @Test
    public void theSearchPageShowsItsTabsHotWordsAndHistory() throws Exception {
        Walk walk = buyer().open("zbj://deal/search").waitFor(500);
        assertTrue(walk.text(), walk.text().contains("商标") && walk.text().contains("专利") && walk.text().contains("1、商标注册")
                && walk.text().contains("山城火锅"));
        // Switching to the 专利 tab swaps both the hot words and the list below them.
        walk.tap("专利").waitFor(500);
        assertTrue(walk.text(), walk.text().contains("1、专利申请") && walk.text().contains("一种智能点餐系统及方法"));
        // Searching with the patent tab selected opens the patent results page, which holds only
        // the matching patent.
        walk.type("et_search", "火锅").tap("btn_search").waitFor(500);
        assertEquals("SearchPatentActivity", walk.top().getClass().getSimpleName());
        assertTrue(walk.text(), walk.text().contains("一种折叠式火锅桌") && !walk.text().contains("一种智能点餐系统及方法"));
        // Going back returns to the search page, whose history now shows the keyword just
        // searched.
        walk.back().waitFor(300);
        assertEquals("SearchActivity", walk.top().getClass().getSimpleName());
        assertTrue(walk.text(), walk.text().contains("火锅"));
    }

    @Test
    public void aTrademarkDetailShowsTheTrademark() throws Exception {
        // The detail is opened straight from its deep link, naming the trademark by mainId.
        Walk walk = buyer().open("zbj://telnoren.com/deal/branddealdetail?mainId=T1001&sceneId=1");
        assertEquals("BrandDetailActivity", walk.top().getClass().getSimpleName());
        assertTrue(walk.text(), walk.text().contains("山城火锅"));
        walk.tap("btn_adviser_cancel").tap("什么是公证费？"); // the fee's tip reads on its own ground
        assertTrue(walk.text(), Walk.opaque(Walk.popup().getContentView()) && walk.text().contains("用户可自由选择是否进行公证"));
        walk.open("zbj://telnoren.com/deal/branddealdetail?mainId=T1003&sceneId=1"); // priced in a range
        assertTrue(walk.text(), walk.text().contains("西子茶语") && walk.text().contains("5000 - 8000"));
    }

    @Test
    public void aRecommendedTrademarkShowsItsPriceRange() throws Exception {
        Walk walk = buyer();
        // deepCopy keeps the stored T1003 unchanged while the copy's ids, name and prices are
        // overwritten.
        JsonObject near = walk.server().area(LooktmArea.class).trademarks.need("T1003").deepCopy(); // in the same class
        near.addProperty("mainId", "T1090");
        near.addProperty("trademarkId", "T1090");
        near.addProperty("trademarkName", "西子茶坊");
        near.addProperty("lowerPrice", "900");
        near.addProperty("upperPrice", "1000");
        // Added to the live store, the copy can appear among T1003's recommendations when the
        // detail page loads.
        walk.server().area(LooktmArea.class).trademarks.add(near);
        walk.open("zbj://telnoren.com/deal/branddealdetail?mainId=T1003&sceneId=1").waitFor(300);
        assertTrue(walk.text(), walk.text().contains("900 - 1000")); // not "900 以上": 900 is the lower bound
    }

    @Test
    public void aPatentDetailShowsThePatent() throws Exception {
        Walk walk = buyer().open("zbj://telnoren.com/deal/patentdealdetail?mainId=PT2001");
        assertEquals("PatentDetailActivity", walk.top().getClass().getSimpleName());
        assertTrue(walk.text(), walk.text().contains("一种折叠式火锅桌"));
        walk.open("zbj://telnoren.com/deal/patentdealdetail?mainId=PT2002"); // their CMS right ad is read without a fault toast
        assertTrue(walk.text(), walk.text().contains("一种智能点餐系统及方法"));
        // The first argument is only the failure message; the check is that no toast was shown at
        // all.
        assertEquals(ShadowToast.getTextOfLatestToast(), 0, ShadowToast.shownToastCount());
    }

    @Test
    public void theSearchResultsListTheGoodsOnSaleAndFilterThem() throws Exception {
        // An empty keyword lists every patent for sale.
        Walk walk = buyer().open("zbj://telnoren.com/deal/searchpatent?keyword=").waitFor(500);
        assertTrue(walk.text(), walk.text().contains("一种折叠式火锅桌") && walk.text().contains("一种智能点餐系统及方法"));
        // The price must appear as a number, and no adapter object may have been printed as text.
        assertTrue(walk.text(), walk.text().contains("8800") && !walk.text().contains("PatentDealListAdapter@"));
        walk.tap("cb_class").waitFor(300);
        assertTrue(walk.text(), walk.text().contains("生活需要") && walk.text().contains("物理"));
        // On the trademark results, the grid/linear toggle switches the list to cards, whose
        // titles put the class before the name.
        walk.open("zbj://telnoren.com/deal/searchbrand?keyword=").waitFor(500).tap("cb_grid_linear"); // the goods as cards
        assertTrue(walk.text(), walk.text().contains("【43类】山城火锅") && walk.text().contains("【9类】蜀锦云"));
        walk.tap("cb_type").waitFor(300);
        assertTrue(walk.text(), walk.text().contains("43-餐饮住宿") && walk.text().contains("9-科学仪器"));
        // Picking 43-餐饮住宿 and finishing the picker reloads the list filtered to that class.
        walk.tap("43-餐饮住宿").tap("btn_scan_kind_finish").waitFor(500);
        RecyclerView rows = walk.top().findViewById(com.telnoren.lite.R.id.rv_list); // the goods, then the hot trademarks' row
        // Rows of type 1 are goods; other row types, such as the hot trademarks' row, are skipped,
        // so with the class filter only 山城火锅 remains.
        List<String> shown = ((BrandDealListAdapter) rows.getAdapter()).getData().stream().filter(row -> row.getType() == 1)
                .map(row -> row.getData().getTrademarkName()).collect(Collectors.toList());
        assertEquals(List.of("山城火锅"), shown);
    }

    @Test
    public void aRangeWithCentsShowsInTheListAndOnTheCards() throws Exception {
        Walk walk = buyer();
        JsonObject goods = walk.server().area(LooktmArea.class).trademarks.need("T1003").deepCopy();
        goods.addProperty("mainId", "T1009");
        goods.addProperty("trademarkName", "云间茶语");
        // A lower bound with cents, to see it printed as 10.5 and not rounded.
        goods.addProperty("lowerPrice", "10.5");
        goods.addProperty("upperPrice", "20");
        walk.server().area(LooktmArea.class).trademarks.add(goods);
        try {
            walk.open("zbj://telnoren.com/deal/searchbrand?keyword=云间茶语").waitFor(500);
            assertTrue(walk.text(), walk.text().contains("云间茶语") && walk.text().contains("10.5 - 20"));
            walk.tap("cb_grid_linear"); // the goods as cards
            assertTrue(walk.text(), walk.text().contains("云间茶语") && walk.text().contains("10.5 - 20"));
        } finally {
            // Removes the added goods even when an assertion fails, so later searches do not list
            // them.
            walk.server().area(LooktmArea.class).trademarks.remove("T1009");
        }
    }

    @Test
    public void theCartRefusesAnEmptyCheckoutAndChecksOutUnpaid() throws Exception {
        Walk walk = Walk.start();
        SignIn.as(walk, "7302", "买家7302");
        // Each detail page's cart button adds its goods: one trademark, then one patent.
        walk.open("zbj://telnoren.com/deal/branddealdetail?mainId=T1002&sceneId=1").waitFor(500).tap("btn_shoppingcar").waitFor(500);
        walk.open("zbj://telnoren.com/deal/patentdealdetail?mainId=PT2001").waitFor(500).tap("btn_shoppingcar").waitFor(500);
        walk.open("zbj://telnoren.com/deal/shoppingcar").waitFor(500);
        assertTrue(walk.text(), walk.text().contains("9800") && !walk.text().contains("暂无报价")); // the row's price
        // no other buyer has the trademark or the patent in his cart: no hurry hint on either row
        assertTrue(walk.text(), walk.text().contains("一种折叠式火锅桌") && !walk.text().contains("人加购"));
        // Nothing is ticked yet, so checkout is refused with a toast.
        walk.tap("btn_buy").waitFor(300);
        TextView message = ShadowToast.getLatestToast().getView().findViewById(com.telnoren.lite.R.id.message);
        assertEquals("请至少选择一件商品结算", message.getText().toString());
        Thread.sleep(700); // the buy button takes one tap in 600 ms
        // Ticking only the trademark row makes the order hold just T1002.
        walk.tap("ll_brand_cb").tap("btn_buy").waitFor(500);
        // No other test in this class signs in as 7302, so exactly one order is expected for that
        // buyer.
        List<JsonObject> orders = walk.server().area(LooktmArea.class).orders.where(o -> o.get("userId").getAsString().equals("7302"));
        assertEquals(1, orders.size());
        // The order's sku key starts with the ticked trademark's id.
        assertTrue(orders.get(0).toString(), orders.get(0).get("skuKeys").getAsString().startsWith("T1002-0-7"));
        // Checkout creates the order without paying it.
        assertEquals("unpaid", orders.get(0).get("status").getAsString());
    }
}
