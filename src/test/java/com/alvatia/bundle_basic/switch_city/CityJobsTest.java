package com.alvatia.bundle_basic.switch_city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alvatia.af.Walk;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.switch_city.activity.SwitchCityActivity;
import com.alvatia.bundle_basic.switch_city.event.FilterSwitchCityEvent;
import com.alvatia.utils.common.ZbjCommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Choosing a city on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CityJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void aSearchedCityIsChosenAndTheHomeShowsIt() {
        Walk walk = Walk.start().open("zbj://telnoren.com/selectcity");
        assertTrue(walk.text(), walk.text().contains("热门") && walk.text().contains("杭州"));
        android.app.Activity list = walk.top(); // a hot city, a city's row and 取消 are each a finger high
        float finger = 48 * list.getResources().getDisplayMetrics().density;
        assertTrue(list.findViewById(com.telnoren.lite.R.id.switch_city_hot_city_name).getHeight() >= finger);
        // the letter index scrolls the list to its letter's cities, 上海's districts shown as chips
        assertTrue(walk.tap("S").waitFor(1000).text(), walk.text().contains("浦东新区") && walk.text().contains("徐汇区"));
        assertTrue(list.findViewById(com.telnoren.lite.R.id.switch_city_name).getHeight() >= finger);
        walk.type("输入城市名或拼音", "南京"); // a city the service line does not cover: no result
        assertTrue(walk.text(), !walk.text().contains("南京\n  南京") && walk.text().contains("没有找到该城市"));
        assertTrue(list.findViewById(com.telnoren.lite.R.id.switch_city_search_cancel).getHeight() >= finger);
        assertFalse(walk.tap("取消").text(), walk.text().contains("没有找到该城市")); // 取消 empties the search
        // a search result is the city alone: 更多 shows only under a city the list marks with more sites
        assertFalse(walk.type("switch_city_et_search", "重庆").text(), walk.text().contains("更多"));
        walk.tap("重庆");
        assertEquals(MainFragmentActivity.class, walk.top().getClass());
        assertEquals("重庆", ZbjCommonUtils.Companion.getSelectCity().getCityName());
        assertTrue(walk.text(), walk.text().contains("重庆"));
        // a second later the home asks its floors again, and its feed (blank rows till then) the city's services
        String feed = "\"localCityId\":" + ZbjCommonUtils.Companion.getSelectCity().getCityId() + ",\"page\":1,\"pageSize\":10,\"positionCode\":1,";
        assertTrue(walk.waitFor(2000).text(), walk.server().log().toString().contains(feed) && walk.text().contains("品牌logo设计 原创标志"));
        // its 开发 lists 重庆's shop's 小程序定制, not 成都's 小程序开发
        assertTrue(walk.closeCityPrompt().tap("开发").waitFor(500).text(), walk.text().contains("小程序定制 预约点单") && !walk.text().contains("小程序开发 商城定制"));
        // 关闭 over its circle closes the list, the city kept
        assertEquals(MainFragmentActivity.class, walk.open("zbj://telnoren.com/selectcity").tap("关闭").top().getClass());
        assertEquals("重庆", ZbjCommonUtils.Companion.getSelectCity().getCityName());
        // a district (北京's 海淀区, a chip of its row) gives its city's feed: 推荐 lists 北京's shop's 商标注册代理
        walk.open("zbj://telnoren.com/selectcity").swipe("switch_city_recycler_view").tap("海淀区").waitFor(2000);
        assertTrue(walk.closeCityPrompt().tap("推荐").waitFor(500).text(), walk.text().contains("商标注册代理"));
        com.alvatia.config.Settings.guideSetting.setAgreementType(0); // and visitor mode lists 北京's services first
        assertTrue(walk.text(), Walk.launch().tap("不同意").tap("游客模式").text().contains("商标注册代理"));
    }

    private FilterSwitchCityEvent chosen;

    @Subscribe
    public void onFilterCity(FilterSwitchCityEvent event) {
        chosen = event;
    }

    @Test
    public void theBlueCityListHandsTheTappedCityToTheFilterThatOpenedIt() {
        Walk walk = Walk.start().bundle("blue_select_city");
        EventBus.getDefault().register(this); // as a recruit or publish filter listens
        try {
            assertTrue(walk.tap("关闭").top() instanceof MainFragmentActivity && chosen == null); // 关闭 over its circle closes it, nothing chosen
            // reopened, its hot cities (全国 first) are a finger high
            assertTrue(walk.bundle("blue_select_city").top().findViewById(com.telnoren.lite.R.id.switch_city_hot_city_name).getHeight() >= 48 * walk.top().getResources().getDisplayMetrics().density);
            assertFalse(walk.type("switch_city_et_search", "成都").text(), walk.text().contains("更多"));
            walk.tap("成都");
            assertEquals("成都", chosen.cityData.getCityName());
            assertEquals(MainFragmentActivity.class, walk.top().getClass());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void theBlueCityListHandsOnTheTappedDistrict() {
        Walk walk = Walk.start().bundle("blue_select_city");
        EventBus.getDefault().register(this);
        try {
            walk.swipe("switch_city_recycler_view").tap("海淀区");
            assertEquals("海淀区", chosen.cityData.getCityName());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
