package com.alvatia.bundle_basic.example;

import static org.junit.Assert.assertTrue;

import com.alvatia.af.Walk;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The featured case centre on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CaseCenterJobsTest {

    @BeforeClass
    public static void serve() {
        Walk.serve();
    }

    @Test
    public void eachCategoryShowsItsOwnCases() {
        Walk walk = Walk.start().open("zbj://telnoren.com/case_center");
        String text = walk.text();
        assertTrue(text, text.contains("平面设计") && text.contains("连锁茶饮品牌LOGO设计") && !text.contains("企业官网建设"));
        walk.tap("开发");
        assertTrue(walk.text(), walk.text().contains("社区团购小程序开发") && walk.text().contains("企业官网建设"));
    }
}
