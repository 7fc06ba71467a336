package com.alvatia.bundle_channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvatia.af.Walk;
import com.alvatia.bundle_search.activity.SearchResultActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The channel pages on the server stand-in: the category channel and all channels. */
@RunWith(RobolectricTestRunner.class)
public class ChannelJobsTest {

    /**
     * Runs once before the class's tests, so every test reads the same server data.
     */
    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void theChannelPageShowsTheCategoryTabsAndTheirServices() {
        Walk walk = Walk.start().open("zbj://channel/home");
        String text = walk.text();
        // The home opens on the 设计 tab, so its logo service shows while the 开发 tab's service must
        // not until that tab is chosen.
        assertTrue(text, text.contains("设计") && text.contains("知识产权") && text.contains("logo设计") && text.contains("品牌logo设计 原创标志")
                && !text.contains("小程序开发 商城定制"));
        String all = walk.open("zbj://channel/all").text();
        assertTrue(all, all.contains("开发") && all.contains("知识产权"));
        // a card opens its own channel's tab, which lists that channel's services
        String dev = walk.tap("开发").text();
        assertTrue(dev, dev.contains("小程序开发 商城定制") && dev.contains("网站建设 企业官网") && !dev.contains("品牌logo设计 原创标志"));
    }

    @Test
    public void theCategoryBlockShowsTheChosenCategorysRowsAndARowSearchesItsName() {
        Walk walk = Walk.start().open("zbj://channel/home");
        // the block (bundle_category_v2.view.FourCategoryBlockView) has a row for each sub-category of the chosen tab,
        // its slots the row's own sub-categories
        assertTrue(walk.text(), walk.text().contains("  logo设计\n  品牌logo\n  原创标志\n  VI设计\n"));
        // A slot searches its own name: VI设计 finds the VI service but not the logo one, and 原创标志
        // below finds the reverse.
        String found = walk.tap("VI设计").text();
        assertTrue(found, walk.top() instanceof SearchResultActivity && found.contains("企业VI全套设计") && !found.contains("品牌logo设计"));
        found = walk.open("zbj://channel/home").tap("原创标志").text();
        assertTrue(found, walk.top() instanceof SearchResultActivity && found.contains("品牌logo设计 原创标志") && !found.contains("企业VI全套设计"));
        walk.open("zbj://channel/home").tap("全部分类");
        assertTrue(Walk.opaque(Walk.popup().getContentView())); // the all-categories pop-up reads on its own ground
        // The wait lets the 开发 tab's rows load before the pop-up is opened again from
        // category_tab_more and closed by tapping bg_lay.
        walk.tap("开发").waitFor(1000).tap("category_tab_more").tap("bg_lay"); // its blank strip closes it, keeping 开发
        // Walk.popup() returning null shows the pop-up closed, and the 开发 rows show the chosen tab
        // was kept.
        assertTrue(walk.text(), Walk.popup() == null && walk.text().contains("  小程序开发\n  商城定制\n  网站建设\n"));
    }

    @Test
    public void anOfficialChannelShowsTheSubCategoriesOfItsAlias() {
        String text = Walk.start().open("zbj://channel/category?pageAlias=classify-channel-sj").text();
        assertTrue(text, text.contains("logo设计") && text.contains("VI设计") && !text.contains("加载失败"));
    }

    @Test
    public void anOfficialChannelWithPublishItemsButNoCategoryShowsItsPublishBar() throws Exception {
        server.AppServer app = Walk.serve();
        // The route table is read by reflection so that the stock channel handler can be wrapped
        // here and put back afterwards.
        java.util.Map<String, server.AppServer.Handler> routes = org.robolectric.util.ReflectionHelpers.getField(app, "routes");
        server.AppServer.Handler channel = routes.get("classify/getclassifychannel");
        // The wrapper keeps the stock answer and only drops categoryId and adds one switched-on
        // publish item, so the page meets publish items with no category.
        app.on("classify/getclassifychannel", call -> { // the channel's answer with publish items and no category id
            com.google.gson.JsonObject out = (com.google.gson.JsonObject) channel.handle(call);
            out.remove("categoryId");
            out.add("pubDemandCompent", com.google.gson.JsonParser.parseString("[{mainTitle:'logo设计',categoryId:'7101',swichState:1}]"));
            return out;
        });
        // An empty object as the component answer is the case where the quick publish bar is
        // expected.
        app.on("classify/getcomponent", call -> new com.google.gson.JsonObject()); // no component: the quick publish bar
        try {
            Walk walk = Walk.start();
            walk.top().startActivity(new android.content.Intent(walk.top(), OfficialMallActivity.class)); // as the home's treasure row opens it
            // The wait gives both replaced answers time to reach the page before its text is read.
            String text = walk.waitFor(500).text();
            assertTrue(text, walk.top() instanceof OfficialMallActivity && text.contains("发任务"));
        } finally {
            // Restores the wrapped handler and drops the component route this test added, so later
            // tests meet the routes as they were.
            app.on("classify/getclassifychannel", channel);
            routes.remove("classify/getcomponent");
        }
    }

    @Test
    public void aConfiguredChannelPageShowsItsComponentsByPageId() {
        String text = Walk.start().open("zbj://newChannel?pageId=channel-dev").text();
        assertTrue(text, text.contains("开发频道") && text.contains("小程序开发精选") && text.contains("小程序开发 商城定制"));
        assertTrue(text, !text.contains("品牌logo设计 原创标志"));
    }

    @Test
    public void aChannelPageTurnedWithTheDeviceKeepsOnePageOfItsChannel() {
        // The intent of the page opened by the route is reused, so the rebuilt activity carries
        // the same pageId.
        android.content.Intent link = Walk.start().open("zbj://newChannel?pageId=channel-dev").top().getIntent();
        // recreate() destroys and rebuilds the activity as a configuration change does, restoring
        // its saved fragments.
        org.robolectric.android.controller.ActivityController<ChannelPageActivity> turned = org.robolectric.Robolectric.buildActivity(ChannelPageActivity.class, link).setup().recreate();
        java.util.List<String> pages = new java.util.ArrayList<>();
        // Collects the pageId of every ChannelPageFragment; a restored fragment plus a newly added
        // one would give two entries.
        for (androidx.fragment.app.Fragment page : turned.get().getSupportFragmentManager().getFragments()) {
            if (page instanceof com.alvatia.bundle_channel.fragment.ChannelPageFragment) {
                pages.add(((com.alvatia.bundle_channel.fragment.ChannelPageFragment) page).getPageId());
            }
        }
        // Takes the rebuilt activity through its end so it does not outlive the test.
        turned.pause().stop().destroy();
        // Exactly one page, and it is the channel the link asked for.
        assertEquals("[channel-dev]", pages.toString());
    }

    @Test
    public void theDesignChannelShowsEachFloorAndItsTapsOpenTheirPages() {
        String design = "zbj://newChannel?pageId=channel-design";
        Walk walk = Walk.start().open(design);
        String text = walk.text();
        // icons, banner (1/2), text link, promotion, the service floor, the menu and the publish bar
        assertTrue(text, text.contains("全部频道") && text.contains("1/2") && text.contains("看看别人的logo怎么做") && text.contains("设计服务限时优惠")
                && text.contains("品牌logo设计 原创标志") && text.contains("活动") && text.contains("找不到合适的服务？"));
        String found = walk.tap("VI设计").text();
        assertTrue(found, walk.top() instanceof SearchResultActivity && found.contains("企业VI全套设计"));
        // The operation image opens the older channel activity rather than a search.
        assertTrue(walk.open(design).tap("iv_operation").top() instanceof ChannelV4Activity);
        // the menu's 开发 loads the development channel's page in place
        String dev = walk.open(design).tap("开发").text();
        assertTrue(dev, dev.contains("小程序开发精选") && !dev.contains("看看别人的logo怎么做"));
    }

    @Test
    public void theDevChannelsPartTimeTabSortsFiltersByIndustryAndSignsUp() {
        Walk walk = Walk.start().open("zbj://newChannel?pageId=channel-dev").swipe("recycler_view");
        String local = walk.text(); // the local tab's jobs (jobType 2), in the data's order
        // The local tab keeps the data's order and leaves out 图片数据标注.
        assertTrue(local, local.indexOf("周末展会兼职") < local.indexOf("餐厅午市服务员") && !local.contains("图片数据标注"));
        // 最新 reverses the two local jobs.
        String newest = walk.tap("最新").text();
        assertTrue(newest, newest.indexOf("餐厅午市服务员") < newest.indexOf("周末展会兼职"));
        // The filter is set by category then industry, then confirmed twice before the list is
        // read.
        String picked = walk.tap("筛选").tap("请选择分类").tap("商务服务").tap("展会活动").tap("确定").tap("确定").text();
        assertTrue(picked, picked.contains("周末展会兼职") && !picked.contains("餐厅午市服务员"));
        walk.tap("报名");
        // Signed out, 报名 leads to the login page instead of signing up.
        assertTrue(walk.top() instanceof com.telnoren.sdk.login.activity.LoginActivity); // signed out, the login first
        // Signed in as 8401, the city prompt is closed first so that the tap reaches the 报名
        // button.
        walk = Walk.start().signIn("8401").open("zbj://newChannel?pageId=channel-dev").swipe("recycler_view").closeCityPrompt().tap("报名");
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        walk.tap("报名");
        // The server keeps the first sign-up, so a second tap is refused.
        assertEquals("您已报名过该职位", ShadowToast.getTextOfLatestToast());
        // the other tabs: the category's services, the topics and notes, as cards
        String tabs = walk.tap("开发服务").text() + walk.tap("笔记话题").text();
        assertTrue(tabs, tabs.contains("网站建设 企业官网") && tabs.contains("#我的创业故事") && tabs.contains("水电改造前先看这几点"));
    }

    @Test
    public void theCategoryPickerOfThePartTimeFilterOutlivesATurnOfTheDevice() {
        Walk walk = Walk.start().open("zbj://newChannel?pageId=channel-dev").swipe("recycler_view").tap("筛选").tap("请选择分类");
        // The picker's categories and their sub-categories must still show once the turned
        // activity has had half a second to settle.
        String text = walk.turn().waitFor(500).text();
        assertTrue(text, text.contains("餐饮服务") && text.contains("后厨帮工"));
    }
}
