package com.alvatia.bundle_personnel;

import static org.junit.Assert.assertTrue;

import com.alvatia.af.Walk;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The talent pages on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonnelJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void aTalentsHomeShowsItsCasesCommentsAndServices() {
        String text = Walk.start().open("zbj://me/talent?userid=30002").text();
        assertTrue(text, text.contains("社区团购小程序") && text.contains("功能齐全，上线顺利。") && text.contains("2026年09月30日"));
        assertTrue(text, text.contains("网站建设 企业官网") && !text.contains("商标注册代理"));
    }
}
