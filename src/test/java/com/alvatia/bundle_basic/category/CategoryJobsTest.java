/*
 * Opens the category page by deep link and checks that the default first-level category shows its
 * categories and hot services. Tapping 开发 swaps both lists. A third-level category then opens
 * SearchResultActivity narrowed to that category's services.
 */
package com.alvatia.bundle_basic.category;

import static org.junit.Assert.assertTrue;

import com.alvatia.af.Walk;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Category browsing on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CategoryJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void choosingAFirstLevelCategoryShowsItsCategoriesAndItsHotServices() {
        Walk walk = Walk.start().open("zbj://telnoren.com/category");
        assertTrue(walk.text(), walk.text().contains("LOGO设计") && walk.text().contains("品牌logo设计 原创标志"));
        walk.tap("开发");
        String text = walk.text();
        // The missing 海报设计 proves the design category's entries were replaced, not appended.
        assertTrue(text, text.contains("小程序开发") && text.contains("网站建设 企业官网") && !text.contains("海报设计"));
        // a third-level category opens the search results of its services
        text = walk.tap("小程序开发").text();
        // The missing 网站建设 企业官网 shows the results are narrowed to 小程序开发.
        assertTrue(text, walk.top() instanceof com.alvatia.bundle_search.activity.SearchResultActivity
                && text.contains("小程序开发 商城定制") && !text.contains("网站建设 企业官网"));
    }
}
