package com.alvatia.bundle_work;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.alvatia.af.Walk;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The work-hours tracker of an order on the server stand-in, opened with the order id as the order page's bridge does. */
@RunWith(RobolectricTestRunner.class)
public class WorkJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void anOrdersTrackedHoursAreShown() {
        Bundle order = new Bundle();
        order.putString("id", "91002");
        String text = Walk.start().signIn("20001").bundle("work_detail", order).text();
        assertTrue(text, text.contains("网站建设 企业官网") && text.contains("累计工时360分钟") && text.contains("2026-12-01 16:20"));
    }
}
