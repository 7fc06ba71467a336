package com.alvatia.bundle_basic.brand_shop;

import static org.junit.Assert.assertTrue;

import com.alvatia.af.Walk;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ranking boards on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RankingJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void aServiceBoardRanksTheCategorysServicesAndRecommendsTheOtherBoards() {
        Walk walk = Walk.start().open("zbj://telnoren.com/ranking/board?rank_id=7201&type=2");
        String text = walk.text();
        // the board of category 7201 with its sales, then the boards of the other categories
        assertTrue(text, text.contains("小程序开发热销榜") && text.contains("小程序开发 商城定制") && text.contains("累计热销17"));
        assertTrue(text, text.contains("logo设计热销榜") && text.indexOf("小程序开发 商城定制") < text.indexOf("logo设计热销榜"));
    }
}
