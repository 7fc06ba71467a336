package com.alvatia.bundle_brand;

import static org.junit.Assert.assertTrue;

import com.alvatia.af.Walk;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The brand board jobs on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BrandJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void theBrandBoardShowsTheShopsOfTheChosenCategory() {
        Walk walk = Walk.start();
        String text = walk.closeCityPrompt().open("zbj://BrandShopActivity").tap("开发").text();
        assertTrue(text, text.contains("小程序开发店铺榜") && text.contains("云帆软件"));
        assertTrue(text, !text.contains("商标注册店铺榜") && text.contains("累计热销17"));
        // the hot services tab: the boards of the same categories list their services
        walk = Walk.start().open("zbj://BrandShopActivity").tap("热销榜");
        text = walk.text();
        assertTrue(text, text.contains("logo设计热销榜") && text.contains("品牌logo设计 原创标志") && !text.contains("设计店铺榜"));
        assertTrue(walk.text(), walk.tap("店铺榜").text().contains("logo设计店铺榜")); // and back
    }
}
