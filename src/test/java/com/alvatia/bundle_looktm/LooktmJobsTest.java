package com.alvatia.bundle_looktm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvatia.af.SignIn;
import com.alvatia.af.Walk;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The IP market on the server stand-in: three trademarks and two patents for sale (data file); buyer 7301. */
@RunWith(RobolectricTestRunner.class)
public class LooktmJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    private static Walk buyer() throws Exception {
        Walk walk = Walk.startOrResume();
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
}
