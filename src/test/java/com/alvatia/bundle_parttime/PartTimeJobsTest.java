package com.alvatia.bundle_parttime;

import static org.junit.Assert.assertTrue;

import com.alvatia.af.Walk;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.DemandArea;

/** Part-time job demands on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PartTimeJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void partTimeDetailShowsTheDemand() {
        Walk walk = Walk.start().signIn("7401");
        JsonObject d = new JsonObject();
        d.addProperty("userId", "7401");
        d.addProperty("title", "周末展会兼职");
        d.addProperty("content", "协助布展，两天");
        d.addProperty("category3Id", 10102);
        d.addProperty("category3Name", "海报设计");
        d.addProperty("priceText", "200元/天");
        d.addProperty("publishType", 2);
        d.addProperty("publishMode", 5);
        d.addProperty("status", "1");
        d.addProperty("pubTime", System.currentTimeMillis());
        String id = walk.server().area(DemandArea.class).demands.add(d).get("demandId").getAsString();
        walk.open("zbj://telnoren.com/me/requirementsdetail?demandId=" + id).waitFor(2500);
        assertTrue(walk.top().getClass().getSimpleName(), walk.top().getClass().getSimpleName().equals("PartTimeJobDemandsDetailActivity"));
        assertTrue(walk.text(), walk.text().contains("周末展会兼职"));
    }

}
