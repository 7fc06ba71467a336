/*
 * Opens app screens through Walk and reads, from the Walk server's StatisticsArea, the click and
 * exposure logs they produce, matching logs by their fields. The click test scrolls the note feed
 * to its third item and polls up to 50 times, every 100 ms, until it has both a page log and an ad
 * log. The exposure test scrolls every RecyclerView on the channel home screen, waits 3 s once,
 * and then looks for the first service's exposure.
 */
package com.telnoren.statistics;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alvatia.af.Walk;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StatisticsArea;

/** The click stream of a screen reaches the stand-in's click log with the page's and the element's fields. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void theNoteFeedsPageAndItsAdsNoFillAreInTheClickLog() {
        Walk walk = Walk.start().open("zbj://video_details?noteId=7001&type=1");
        // the feed's third card is a draw ad: scrolled to, its no-fill is logged
        list(walk.top().findViewById(com.telnoren.lite.R.id.aui_video_list_view)).scrollToPosition(2);
        // The area is fetched once, and each round reads its current clicks again.
        StatisticsArea stats = walk.server().area(StatisticsArea.class);
        JsonObject page = null;
        JsonObject ad = null;
        // Stops once both logs are found, or after 50 rounds (about 5 s); each round rescans the
        // whole list, so a later matching log replaces an earlier one.
        for (int i = 0; i < 50 && (page == null || ad == null); i++) {
            walk.waitFor(100);
            for (JsonObject log : stats.clicks()) {
                if ("video_details".equals(str(log, "PN")) && "7001".equals(str(log, "PI"))) {
                    page = log;
                }
                if ("csj-draw-981001".equals(str(log, "EN"))) {
                    ad = log;
                }
            }
        }
        // Each assertion's message is the full click list, so a failure shows what was actually
        // logged.
        assertTrue(stats.clicks().toString(), page != null && "t".equals(str(page, "LCN")) && str(page, "IMEI") != null);
        assertTrue(stats.clicks().toString(), ad != null && str(ad, "EC").contains("no ad fill for slot 981001"));
    }

    @Test
    public void theServicesAChannelPageShowsAfterAScrollAreInTheExposureLog() {
        Walk walk = Walk.start().open("zbj://channel/home");
        java.util.List<RecyclerView> lists = new java.util.ArrayList<>();
        all(walk.top().getWindow().getDecorView(), lists);
        for (RecyclerView list : lists) {
            // Scrolls each list found by 20 pixels downward; the exposures are read only after the
            // single 3-second wait.
            list.smoothScrollBy(0, 20);
        }
        walk.waitFor(3000);
        JsonObject first = null;
        for (JsonObject log : walk.server().area(StatisticsArea.class).exposures()) {
            // Compares the raw pst string with the literal JSON array text, and keeps the last
            // exposure that matches.
            first = "[\"ufind-service-horizontal-1\"]".equals(str(log, "pst")) ? log : first;
        }
        assertTrue(walk.server().area(StatisticsArea.class).exposures().toString(), first != null
                && "channel".equals(str(first, "url")) && "9".equals(str(first, "type")) && str(first, "id").contains("8000"));
    }

    /**
     * Depth-first walk that adds view, if it is a RecyclerView, and then every RecyclerView
     * beneath it in child order, nested ones included.
     */
    private static void all(android.view.View view, java.util.List<RecyclerView> out) {
        if (view instanceof RecyclerView) {
            out.add((RecyclerView) view);
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            all(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Depth-first search that returns view itself or the first RecyclerView found beneath it, or
     * null when there is none.
     */
    private static RecyclerView list(android.view.View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String str(JsonObject log, String field) {
        // Returns null for an absent field; getAsString works only on primitive values, and Gson
        // throws for an object or array.
        return log.has(field) ? log.get(field).getAsString() : null;
    }
}
