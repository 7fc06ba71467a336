/*
 * Drives the app's search screens under Robolectric through the Walk helper. Each test opens a
 * screen, types into and taps views by id or visible text, then checks the top activity, the
 * rendered text, view visibility, the latest toast or the server's request log. Some tests put a
 * failing or empty answer on a route of the AppServer that Walk.serve() returns, then restore the
 * saved handler in a finally block. That way later tests see the normal answers even if an
 * assertion fails. The text checks depend on the service titles in the server's fixture data.
 */
package com.alvatia.bundle_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.alvatia.af.Walk;
import com.alvatia.bundle_search.activity.SearchResultActivity;
import com.alvatia.bundle_search.fragment.ProvidersTalentsFragment;
import com.alvatia.bundle_search.fragment.StrictServiceFragment;
import com.alvatia.bundle_search.model.SearchFacets;
import com.alvatia.bundle_search.view.ServiceSearchListView;
import com.telnoren.lite.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The search jobs on the server stand-in: the search entry, its result tabs, and a keyword that matches nothing. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    /**
     * Runs once before the first test, so the server is already answering when any test launches a
     * screen.
     */
    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void aVisitorsEmptySearchOpensARecommendedService() {
        com.alvatia.config.Settings.guideSetting.setAgreementType(0); // a first start: no device id is read in visitor mode
        // Sets the click manager's cached imei field to null by reflection, which matches a
        // visitor-mode start where no device id has been read.
        org.robolectric.util.ReflectionHelpers.setField(com.telnoren.statistics.click.ZbjClickManager.getInstance(), "imei", null);
        // The taps follow a first start: decline the agreement, enter visitor mode, then open
        // search from the home header.
        Walk walk = Walk.launch().tap("不同意").tap("游客模式").tap("view_index_head_search");
        walk.type("et_search", "火星殖民").tap("tv_search").tap("小程序开发 商城定制");
        // The check uses the simple class name because the detail activity's class is not imported
        // here.
        assertEquals("ServiceDetailInfoActivity", walk.top().getClass().getSimpleName());
    }

    @Test
    public void aKeywordFiltersServicesShopsAndTalents() {
        Walk walk = Walk.start().bundle("search").type("et_search", "logo").tap("搜索");
        assertTrue(walk.top() instanceof SearchResultActivity);
        String services = walk.text();
        // The failure message is the full rendered text, so a failed check shows what the page
        // actually listed.
        assertTrue(services, services.contains("品牌logo设计 原创标志"));
        assertFalse(services, services.contains("小程序开发 商城定制"));
        // The talents tab loads its own results after the switch, so the 300 ms wait lets that
        // answer arrive before the text is read.
        String talents = walk.tap("人才").waitFor(300).text();
        assertTrue(talents, talents.contains("林设计师") && !talents.contains("陈工程师"));
    }

    @Test
    public void aKeywordWithAnAmpersandReachesTheResultPageWhole() {
        Walk walk = Walk.start().bundle("search").type("et_search", "H&M logo").tap("搜索");
        assertTrue(walk.top() instanceof SearchResultActivity);
        // The whole keyword must come back unchanged in the result page's search box; a keyword
        // cut at the ampersand, such as "H", fails this equality.
        assertEquals("H&M logo", ((EditText) walk.top().findViewById(R.id.et_search)).getText().toString());
    }

    @Test
    public void theSearchPagesHotWordsAreTheBestSellingCategoriesAndSearchWhenTapped() {
        Walk walk = Walk.start().bundle("search");
        String text = walk.text();
        // Comparing indexOf positions asserts order: 商标注册 must be rendered before logo设计.
        assertTrue(text, text.indexOf("商标注册") < text.indexOf("logo设计") && text.contains("网站建设") && text.contains("小程序开发"));
        text = walk.tap("网站建设").text();
        assertTrue(walk.top() instanceof SearchResultActivity);
        assertTrue(text, text.contains("网站建设 企业官网") && !text.contains("品牌logo设计 原创标志"));
        // the service has a video (videoCovers): its card shows the video frame with the cover in place of the picture
        assertEquals(View.VISIBLE, walk.top().findViewById(R.id.rl_video).getVisibility());
        assertEquals(View.VISIBLE, walk.top().findViewById(R.id.img_note_cover).getVisibility());
        // The plain picture view must be hidden while the video frame and cover show.
        assertEquals(View.GONE, walk.top().findViewById(R.id.img_service).getVisibility());
    }

    @Test
    public void theFilterDialogsPriceRangeAndTheSalesSortNarrowTheServices() {
        Walk walk = Walk.start().open("zbj://searchresult?keyword=小程序");
        assertTrue(walk.text(), walk.text().contains("小程序开发 商城定制") && walk.text().contains("小程序定制 预约点单"));
        assertTrue(walk.swipe("searchDrainageContainer").text().contains("关闭")); // the first touch of the results brings the recommended shops' pop-up
        // The first attempt puts the minimum (12000) above the maximum (6000), which must be
        // refused with the toast below instead of searching.
        walk.tap("关闭").tap("tvScreening").type("et_frontPrice", "12000").type("et_endPrice", "6000").tap("search_picker_complete");
        assertEquals("最高金额不能小于最低金额", ShadowToast.getTextOfLatestToast());
        String text = walk.type("et_frontPrice", "6000").type("et_endPrice", "12000").tap("search_picker_complete").waitFor(300).text();
        // With the range 6000 to 12000, only the 小程序开发 service may remain.
        assertTrue(text, text.contains("小程序开发 商城定制") && !text.contains("小程序定制 预约点单"));
        walk.tap("tvFilterSaleCount").waitFor(300);
        // Keeps the last logged /fastService/search request (reduce always returns the later of
        // each pair), or "" if none, so the check reads the request sent by the sort tap.
        String last = walk.server().log().stream().filter(line -> line.contains("/fastService/search ")).reduce((a, b) -> b).orElse("");
        // The request must carry sortType 7 for the sales sort and still hold the dialog's price
        // pair, showing that sorting keeps the range.
        assertTrue(last, last.contains("\"sortType\":\"7\"") && last.contains("\"price\":[\"6000\",\"12000\"]"));
        assertTrue(walk.text(), walk.text().contains("小程序开发 商城定制") && !walk.text().contains("小程序定制 预约点单"));
        // only a maximum (the minimum left empty goes as ""): open below
        text = walk.tap("tvScreening").type("et_frontPrice", "").type("et_endPrice", "6000").tap("search_picker_complete").waitFor(300).text();
        // With only a maximum of 6000 set, the results swap: the cheaper service shows and the
        // dearer one is gone.
        assertTrue(text, text.contains("小程序定制 预约点单") && !text.contains("小程序开发 商城定制"));
    }

    @Test
    public void aKeywordThatMatchesNothingShowsTheEmptyState() {
        Walk walk = Walk.start().bundle("search").type("et_search", "不存在的词").tap("搜索");
        assertEquals(View.VISIBLE, walk.top().findViewById(R.id.llEmptyContainer).getVisibility());
        // An empty result hides the list behind the empty container, so both views must change
        // together.
        assertEquals(View.GONE, walk.top().findViewById(R.id.serviceSearchListView).getVisibility());
    }

    @Test
    public void anEmptyProviderTabWhoseRecommendationsFailedLoadsMoreWithoutACrash() {
        // the recommendations of the empty page fail (the stand-in's answer is swapped for a refusal, and put back after)
        server.AppServer app = Walk.serve();
        // Saves the current handler from the server's private routes map by reflection, so the
        // finally block can put it back.
        server.AppServer.Handler recommend = org.robolectric.util.ReflectionHelpers.<java.util.Map<String, server.AppServer.Handler>>getField(app, "routes").get("fastShop/recommend");
        app.on("fastShop/recommend", call -> { throw new server.Refusal(1, "服务繁忙"); });
        try {
            Walk walk = Walk.start().bundle("search").type("et_search", "不存在的词").tap("搜索").tap("服务商").waitFor(300);
            // Takes the first ProvidersTalentsFragment among the activity's fragments; get()
            // throws if the tab was never created.
            ProvidersTalentsFragment tab = (ProvidersTalentsFragment) ((FragmentActivity) walk.top()).getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ProvidersTalentsFragment).findFirst().get();
            assertEquals(View.VISIBLE, tab.layoutEmpty.getVisibility());
            // Reads the load-more listener from SmartRefreshLayout's private field and calls it
            // directly, which is the call a pull-up gesture makes.
            com.scwang.smartrefresh.layout.listener.OnLoadMoreListener more = org.robolectric.util.ReflectionHelpers.getField(tab.smartRefreshLayout, "mLoadMoreListener");
            more.onLoadMore(tab.smartRefreshLayout); // the user pulls the empty page up
            walk.waitFor(300);
            // Still being on SearchResultActivity after the wait is the pass condition; a crash
            // would end the test with an exception instead.
            assertTrue(walk.top() instanceof SearchResultActivity);
        } finally {
            app.on("fastShop/recommend", recommend);
        }
    }

    @Test
    public void basicModeSearchResultsHoldOnlyTheMatchingServices() {
        String text = Walk.start().open("zbj://basemodesearchresult?keyword=logo").text();
        assertTrue(text, text.contains("品牌logo设计 原创标志") && !text.contains("企业VI全套设计"));
    }

    @Test
    public void aRefreshedServiceListShowsTheKeywordsCategoryBoardAheadOfItsServices() {
        // the board is asked with the first page and placed when the list is loaded again (pulled down)
        Walk walk = Walk.start().bundle("search").type("et_search", "设计").tap("搜索");
        // Refreshes the first ServiceSearchListView found in the window's view tree, as a
        // pull-down would.
        Walk.first(walk.top().getWindow().getDecorView(), ServiceSearchListView.class).autoRefresh();
        // Polls at most 50 times at 100 ms each, about 5 s in all, and stops as soon as the board
        // appears.
        for (int i = 0; i < 50 && !walk.text().contains("logo设计店铺榜"); i++) {
            walk.waitFor(100);
        }
        String text = walk.text();
        assertTrue(text, text.contains("logo设计店铺榜") && text.indexOf("logo设计店铺榜") < text.indexOf("品牌logo设计 原创标志"));
        // The board must not bring in services from an unrelated shop.
        assertTrue(text, !text.contains("云帆软件"));
    }

    @Test
    public void aKeywordStillFindsServicesWhenTheLeadCardConfigFails() {
        // the lead card's config fails: the services are searched without it
        server.AppServer app = Walk.serve();
        // Every call to the lead card's config route now fails with code 500.
        app.on("configure/search/chance/floor", call -> { throw new server.Refusal(500, "服务器异常"); });
        try {
            String text = Walk.start().bundle("search").type("et_search", "logo").tap("搜索").text();
            assertTrue(text, text.contains("品牌logo设计 原创标志"));
        } finally {
            // Restores the normal answer: the chanceFloors entry of the "service" data, chosen by
            // the showcase number read from the call.
            app.on("configure/search/chance/floor", call -> server.AppServer.data("service").getAsJsonObject()
                    .getAsJsonObject("chanceFloors").get(String.valueOf(call.num(0, "showcase"))));
        }
    }

    @Test
    public void aTagTappedInTheFilterDialogAndCancelledIsNotKept() {
        Walk walk = Walk.start().bundle("search").type("et_search", "logo").tap("搜索");
        SearchFacets.FacetItem tag = new SearchFacets.FacetItem();
        tag.setName("VI设计");
        ((FragmentActivity) walk.top()).getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof StrictServiceFragment)
                .forEach(f -> ((StrictServiceFragment) f).getFragmentVM().getServsCond().getValue().setNewTags(new ArrayList<>(List.of(tag))));
        walk.tap("tvScreening").tap("VI设计").tap("tv_cancel");
        // A false mark after cancelling means the mark set by the tap was not kept.
        assertFalse(tag.getMark());
    }

    @Test
    public void aKeywordWithoutABrandFloorStillAsksForItsNews() {
        // the brand floor answers without data (the stand-in's answer is swapped, and put back after)
        server.AppServer app = Walk.serve();
        server.AppServer.Handler floor = org.robolectric.util.ReflectionHelpers.<java.util.Map<String, server.AppServer.Handler>>getField(app, "routes").get("fastShop/brand/insertFloor");
        // A null answer stands for a floor response with no data.
        app.on("fastShop/brand/insertFloor", call -> null);
        try {
            Walk walk = Walk.start().bundle("search").type("et_search", "网站").tap("搜索").waitFor(300);
            // The log line must match the relateNews request with exactly this JSON body, so any
            // other field in the body would fail the match.
            assertTrue(walk.server().log().stream().anyMatch(line -> line.contains("/fastService/relateNews {\"keyword\":\"网站\"}")));
        } finally {
            app.on("fastShop/brand/insertFloor", floor);
        }
    }
}
