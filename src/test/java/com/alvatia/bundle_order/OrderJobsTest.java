package com.alvatia.bundle_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.RatingBar;

import com.alvatia.af.Walk;
import com.telnoren.lite.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The order jobs on the server stand-in: evaluating a finished order. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void anEvaluationOfAFinishedOrderShowsOnItsServicesDetail() {
        Bundle order = new Bundle();
        order.putString("taskId", "91002");
        order.putString("workId", "91002");
        order.putString("name", "云帆软件");
        Walk walk = Walk.start().signIn("20001").bundle("eval", order);
        ((RatingBar) walk.top().findViewById(R.id.ratingBar1)).setRating(5f);
        walk.waitFor(10).tap("专业靠谱").tap("tv_recommend").tap("submit");
        assertEquals("请填写具体评价内容", ShadowToast.getTextOfLatestToast());
        walk.type("eva_content", "官网做得专业，改版很快").tap("submit");
        String text = walk.open("zbj://service/80004").text();
        assertTrue(text, text.contains("官网做得专业，改版很快"));
    }
}
